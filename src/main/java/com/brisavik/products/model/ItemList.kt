/*
 * Holds an id and name plus an optional, untyped list of departments.
 */
package com.brisavik.products.model

data class ItemList (
    val id: Int,
    val name: String,
    val departments: List<Any>?
)

/*
 * Data holder for a category's id, name and optional untyped product list.
 */
package com.drabenor.delivery.classes

data class Category(
    val id: Int,
    val name: String,
    val products: List<*>?,
)

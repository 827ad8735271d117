/*
 * Immutable pairing of a numeric id with a display name string.
 */
package com.brisavik.products.mapper

internal data class ColombiaProductItem(
    val id: Int,
    val name: String,
)

/*
 * Immutable record of a numeric id, a codeSPL string and a name.
 */
package com.brisavik.products.mapper

internal data class ColombiaReasonItem(
    val id: Int,
    val codeSPL: String,
    val name: String,
)

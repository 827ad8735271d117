/*
 * Immutable holder of one category's nombre, catid and imagen strings, all non-null.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class Category(
    val nombre: String,
    val catid: String,
    val imagen: String
)

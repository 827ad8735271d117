/*
 * Holds a required country and an optional consumerId that defaults to null.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class ProductsBody(
    val consumerId: String? = null,
    val country: String
)

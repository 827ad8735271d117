/*
 * Holds product, productType and sub values; email may be null.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class AddProductBody(
    val product: String,
    val productType: String,
    val sub: String,
    val email: String?
)

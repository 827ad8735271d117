/*
 * Pairs a required email with a noTarjeta string, neither nullable.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class AddProductMexRequest(
    val email: String,
    val noTarjeta: String
)

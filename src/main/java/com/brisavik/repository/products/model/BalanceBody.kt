/*
 * Country is required; card_id defaults to null when left out.
 */
package com.brisavik.repository.products.model

import androidx.annotation.Keep

@Keep
data class BalanceBody(
    val card_id: String? = null,
    val country: String
)

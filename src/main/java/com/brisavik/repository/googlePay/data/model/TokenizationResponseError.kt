/*
 * Error payload with four string fields, kept intact for reflective parsing.
 */
package com.brisavik.repository.googlePay.data.model

import androidx.annotation.Keep

@Keep
data class TokenizationResponseError(
    val id: String,
    val title: String,
    val message: String,
    val data: String
)

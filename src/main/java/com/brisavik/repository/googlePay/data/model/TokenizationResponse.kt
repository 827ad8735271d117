/*
 * Body of a successful provisioning response, holding three string values.
 */
package com.brisavik.repository.googlePay.data.model

import androidx.annotation.Keep

@Keep
data class TokenizationResponse(
    val returnCode: String,
    val returnDescription: String,
    val pushReceiptId: String
)

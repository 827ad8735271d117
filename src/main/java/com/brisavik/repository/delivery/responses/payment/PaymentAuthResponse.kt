/*
 * Wraps this package's authorization Data payload with a numeric code and a status string.
 */
package com.brisavik.repository.delivery.responses.payment

import androidx.annotation.Keep

@Keep
data class PaymentAuthResponse(
    val Data: Data,
    val Code: Long,
    val status: String
)

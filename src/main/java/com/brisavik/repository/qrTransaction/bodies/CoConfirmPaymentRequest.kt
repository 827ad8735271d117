/*
 * Request body for the confirm step: action defaults to "confirm", typeQR to "SDX", and cardId and
 * partner to null.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class CoConfirmPaymentRequest(
    var action: String = "confirm",
    var typeQR: String = "SDX",
    val cardId: String? = null,
    val partner: PaymentPartnerRequest? = null
)

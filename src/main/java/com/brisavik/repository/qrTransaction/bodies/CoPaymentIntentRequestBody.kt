/*
 * Payment-intent request body: the caller must supply action, instanceId, paymentId and cardToken,
 * while cardId, monto and partner default to null.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class CoPaymentIntentRequestBody(
    var action: String,
    var typeQR: String = "SDX",
    val instanceId: String,
    val paymentId: String,
    val cardToken: String,
    val cardId: String? = null,
    val monto: Int? = null,
    val partner: PaymentPartnerRequest? = null
)

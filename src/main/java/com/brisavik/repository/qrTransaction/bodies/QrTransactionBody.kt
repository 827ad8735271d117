package com.brisavik.repository.qrTransaction.bodies

/**
 * One Panama payment-intent request: who asks (user id and token), which intent, and the action body.
 */
data class QrTransactionBody(
    val token: String,
    val userId: String,
    val paymentIntentId: String,
    val body: PaymentIntentRequestBody
)

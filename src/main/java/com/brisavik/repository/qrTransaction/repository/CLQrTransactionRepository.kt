/*
 * Contract for creating a Chile payment intent from a code, a token and a request body; the type
 * allows a null result.
 */
package com.brisavik.repository.qrTransaction.repository

import com.brisavik.repository.qrTransaction.bodies.ChilePaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody

interface CLQrTransactionRepository {
    suspend fun createPaymentIntent(code: String, token: String, body: PaymentIntentRequestBody): ChilePaymentIntentResponse?
}

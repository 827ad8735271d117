package com.brisavik.repository.qrTransaction.repository

import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse

/**
 * Panama payment intents: each action (read, confirm, cancel) is a PUT of the intent with its action body.
 */
interface QrTransactionRepository {
    suspend fun readTransaction(paymentIntent: String, userId: String, token: String, body: PaymentIntentRequestBody): PaymentIntentResponse?
    suspend fun createTransaction(paymentIntent: String, userId: String, token: String, body: PaymentIntentRequestBody): PaymentIntentResponse?
    suspend fun confirmTransaction(paymentIntent: String, userId: String, token: String, body: PaymentIntentRequestBody): PaymentIntentResponse?
}

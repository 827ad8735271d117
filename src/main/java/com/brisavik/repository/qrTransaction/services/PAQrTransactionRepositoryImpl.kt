/*
 * Reads, creates and confirms a QR payment intent, all through one API call. Each method forwards
 * its four arguments unchanged to updatePaymentIntent. What the server does therefore depends only
 * on the body the caller builds, not on which method was used.
 */
package com.brisavik.repository.qrTransaction.services

import com.brisavik.repository.qrTransaction.api.QrTransactionApi
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.repository.qrTransaction.repository.QrTransactionRepository

/**
 * The user id goes as the instanceId header; the body's action tells read, confirm and cancel apart.
 */
class PAQrTransactionRepositoryImpl(
    private val api: QrTransactionApi = qrTransactionApi
) : QrTransactionRepository {
    /**
     * Returns the API's result as is, null included, and lets exceptions propagate.
     */
    override suspend fun readTransaction(paymentIntent: String, userId: String, token: String, body: PaymentIntentRequestBody): PaymentIntentResponse? =
        api.updatePaymentIntent(paymentIntent, userId, token, body)

    override suspend fun createTransaction(paymentIntent: String, userId: String, token: String, body: PaymentIntentRequestBody): PaymentIntentResponse? =
        api.updatePaymentIntent(paymentIntent, userId, token, body)

    override suspend fun confirmTransaction(paymentIntent: String, userId: String, token: String, body: PaymentIntentRequestBody): PaymentIntentResponse? =
        api.updatePaymentIntent(paymentIntent, userId, token, body)
}

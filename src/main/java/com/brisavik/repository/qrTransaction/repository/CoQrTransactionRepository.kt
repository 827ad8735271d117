/*
 * Contract for the Colombia QR payment flow. createCardToken obtains a card token using an
 * instance and app id, and processPayment submits the payment intent; both may return null.
 */
package com.brisavik.repository.qrTransaction.repository

import com.brisavik.repository.qrTransaction.bodies.CoCardTokenRequestBody
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.ColombiaCardTokenResponse
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse

interface CoQrTransactionRepository {
    suspend fun createCardToken(token: String, body: CoCardTokenRequestBody, instance: String, appId: String): ColombiaCardTokenResponse?
    suspend fun processPayment(token: String, body: CoPaymentIntentRequestBody): ColombiaPaymentIntentResponse?
}

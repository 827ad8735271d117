/*
 * Runs the Colombian QR payment in two steps. createCardToken obtains a card token, then
 * processPayment reads or confirms the payment intent using the card token and instance id the
 * caller placed in the body. No state is kept between the two calls.
 */
package com.brisavik.repository.qrTransaction.services

import com.brisavik.repository.qrTransaction.api.ColombiaQrTransactionApi
import com.brisavik.repository.qrTransaction.bodies.CoCardTokenRequestBody
import com.brisavik.repository.qrTransaction.bodies.CoConfirmPaymentRequest
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.CoReadPaymentRequest
import com.brisavik.repository.qrTransaction.bodies.ColombiaCardTokenResponse
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse
import com.brisavik.repository.qrTransaction.repository.CoQrTransactionRepository

/**
 * Colombia: the card token, then the payment intent read ("read") or confirmed (any other action) with it.
 */
private const val FUNCTION_KEY = "YOUR_FUNCTION_KEY"

class CoQrTransactionRepositoryImpl(
    private val api: ColombiaQrTransactionApi = colombiaQrTransactionApi
) : CoQrTransactionRepository {
    /**
     * The API takes appId before instance, the reverse of this method's parameter order, so any
     * reordering must follow the API's signature.
     */
    override suspend fun createCardToken(token: String, body: CoCardTokenRequestBody, instance: String, appId: String): ColombiaCardTokenResponse? =
        api.postCardToken(token, body, appId, instance, FUNCTION_KEY)

    /**
     * The comparison is exact and case-sensitive: "read" reads, while "READ", "confirm" or an
     * empty action all take the confirm path.
     */
    override suspend fun processPayment(token: String, body: CoPaymentIntentRequestBody): ColombiaPaymentIntentResponse? =
        if (body.action == "read") {
            api.readPaymentIntent(body.paymentId, token, "", body.cardToken, body.instanceId,
                CoReadPaymentRequest(body.action, body.typeQR, body.cardId, body.monto))
        } else {
            // Confirming sends partner where reading sends the amount (monto). Both branches take
            // paymentId, cardToken and instanceId from the same body.
            api.updatePaymentIntent(body.paymentId, token, "", body.cardToken, body.instanceId,
                CoConfirmPaymentRequest(body.action, body.typeQR, body.cardId, body.partner))
        }
}

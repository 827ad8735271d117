/*
 * Pays the payment intent behind a scanned Chilean code by passing the code, the user's token and
 * the request body straight to the API, and returns its possibly null response unchanged.
 */
package com.brisavik.repository.qrTransaction.services

import com.brisavik.repository.qrTransaction.api.ColombiaQrTransactionApi
import com.brisavik.repository.qrTransaction.bodies.ChilePaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.repository.CLQrTransactionRepository

/**
 * Chile: the payment intent of the read code is paid with the user's token.
 */
class CLQrTransactionRepositoryImpl(
    private val api: ColombiaQrTransactionApi = colombiaQrTransactionApi
) : CLQrTransactionRepository {
    /**
     * Nothing here catches exceptions, so any failure from the call reaches the caller.
     */
    override suspend fun createPaymentIntent(code: String, token: String, body: PaymentIntentRequestBody): ChilePaymentIntentResponse? =
        api.updateChilePaymentIntent(code, token, "", body)
}

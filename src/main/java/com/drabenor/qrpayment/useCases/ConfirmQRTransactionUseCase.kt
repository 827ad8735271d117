/*
 * Implements QrPaymentUseCase with a cold Flow that confirms a QR transaction: when collected it
 * emits Loading, passes fields of the request body to the repository's createTransaction, then
 * emits Success with the result or Error with the caught exception.
 */
package com.drabenor.qrpayment.useCases

import com.drabenor.qrpayment.provider.QrPaymentUseCase
import com.jalsadex.utils.formats.Response
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.QrTransactionBody
import com.brisavik.repository.qrTransaction.repository.QrTransactionRepository
import com.brisavik.repository.qrTransaction.services.PAQrTransactionRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmQRTransactionUseCase(impl: PAQrTransactionRepositoryImpl): QrPaymentUseCase {
    private val repository: QrTransactionRepository = impl

    operator fun invoke(body: QrTransactionBody): Flow<Response<PaymentIntentResponse>> = flow<Response<PaymentIntentResponse>> {
        try {
            emit(Response.Loading())
            val response = repository.createTransaction(body.paymentIntentId, body.userId, body.token, body.body)
            // The result is cast to PaymentIntentResponse; any other runtime type throws
            // ClassCastException, which the Exception branch emits as Error.
            emit(Response.Success(response as PaymentIntentResponse))
        } catch(e: IOException) {
            emit(Response.Error(e))
        } catch(e: Exception) {
            emit(Response.Error(e))
        }
    }

}

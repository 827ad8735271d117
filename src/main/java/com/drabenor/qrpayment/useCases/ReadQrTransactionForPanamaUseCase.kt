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

/**
 * UseCase responsible for read the transaction and return the response
 *
 * @property repository [PAQrTransactionRepositoryImpl] repository of query
 */
class ReadQrTransactionForPanamaUseCase(repository: PAQrTransactionRepositoryImpl) :
    QrPaymentUseCase {

    /**
     * Stored as the QrTransactionRepository interface, so calls go through that type rather than
     * the concrete Panama implementation.
     */
    private val repository: QrTransactionRepository = repository

    /**
     * Contains logic for read the transaction
     *
     *  @param qrTransactionBody [QrTransactionBody] principal information for request
     *
     *  @return [Flow] of [Response] with the [PaymentIntentResponse]
     */
    operator fun invoke(qrTransactionBody: QrTransactionBody): Flow<Response<PaymentIntentResponse>> =
        flow {
            try {
                // Loading is always emitted first, so collectors see it before any Success or
                // Error.
                emit(Response.Loading(null, null))
                // A result that is not a PaymentIntentResponse fails the cast and is reported
                // through the generic catch as Error.
                val transaction = repository.readTransaction(
                    qrTransactionBody.paymentIntentId,
                    qrTransactionBody.userId,
                    qrTransactionBody.token,
                    qrTransactionBody.body
                ) as PaymentIntentResponse
                emit(Response.Success(transaction, null))
            } catch (e: IOException) {
                // Both catch branches emit the same Error wrapping the caught exception.
                emit(Response.Error(e))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
}

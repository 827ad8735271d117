/*
 * Sends a QR transaction request built from a QrTransactionBody and reports the outcome as a Flow:
 * Loading first, then Success or Error.
 */
package com.drabenor.qrpayment.useCases

import com.drabenor.qrpayment.provider.QrPaymentUseCase
import com.jalsadex.utils.formats.Response
import com.brisavik.repository.qrTransaction.bodies.QrTransactionBody
import com.brisavik.repository.qrTransaction.repository.QrTransactionRepository
import com.brisavik.repository.qrTransaction.services.PAQrTransactionRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelQRtTransactionUseCase(repositoryImpl: PAQrTransactionRepositoryImpl) :
    QrPaymentUseCase {
    private val repository: QrTransactionRepository = repositoryImpl
    operator fun invoke(qrTransactionBody: QrTransactionBody): Flow<Response<Any>> {
        return flow {
            try {
                emit(Response.Loading())
                // Passes the body's payment intent id, user id, token and inner body to the
                // repository's confirmTransaction. The flow suspends here until that call returns.
                val response = repository.confirmTransaction(
                    qrTransactionBody.paymentIntentId,
                    qrTransactionBody.userId,
                    qrTransactionBody.token,
                    qrTransactionBody.body
                )
                emit(Response.Success(response))
            } catch (e: IOException) {
                // IOException and every other Exception both end as Error. Throwables that are not
                // Exceptions are not caught and reach the collector.
                emit(Response.Error(e))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }
}

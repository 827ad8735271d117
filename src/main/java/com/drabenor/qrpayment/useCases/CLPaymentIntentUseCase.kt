/*
 * Requests a Chile payment intent as a cold Flow. Collecting it emits Loading, then either Success
 * with the repository's result or Error with whatever was thrown.
 */
package com.drabenor.qrpayment.useCases

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.qrTransaction.bodies.ChilePaymentIntentResponse
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.repository.CLQrTransactionRepository
import com.brisavik.repository.qrTransaction.services.CLQrTransactionRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CLPaymentIntentUseCase(repositoryImpl: CLQrTransactionRepositoryImpl) {
    /**
     * Held as the repository interface, although the constructor takes the concrete
     * implementation.
     */
    private val repository: CLQrTransactionRepository = repositoryImpl
    operator fun invoke(
        code: String,
        token: String,
        body: PaymentIntentRequestBody
    ): Flow<Response<ChilePaymentIntentResponse?>> =
        flow {
            // Nothing runs until the flow is collected, and each collection sends a new
            // createPaymentIntent request.
            try {
                emit(Response.Loading())

                val response = repository.createPaymentIntent(
                    code,
                    token,
                    body
                )
                // The flow's element type is nullable, so Success may carry null.
                emit(Response.Success(response))
            } catch (e: IOException) {
                emit(Response.Error(e))
            } catch (e: Exception) {
                emit(Response.Error(e))
            } catch (e: Throwable) {
                emit(Response.Error(e))
            }
        }
}

/*
 * Runs an online payment through the repository as a cold Flow. Each collection emits Loading with
 * both arguments null, calls processOnlinePayment with the token and body, and ends with a single
 * Success or Error.
 */
package com.brisavik.repository.products.domain.useCase

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.products.domain.repository.OnlinePaymentRepositoryImpl
import com.brisavik.repository.products.model.OnlinePaymentBody
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostOnlinePaymentUseCase(private val onlinePaymentRepository: OnlinePaymentRepositoryImpl) {
    /**
     * Building the flow does not start the payment; it runs once per collection on the IO
     * dispatcher. Collecting twice therefore sends the payment request twice.
     */
    operator fun invoke(
        accessToken: String,
        paymentBody: OnlinePaymentBody
    ): Flow<Response<OnlinePaymentResponse>> = flow<Response<OnlinePaymentResponse>> {
        try {
            emit(Response.Loading(null, null))
            val paymentConfig = onlinePaymentRepository.processOnlinePayment(
                token = accessToken,
                body = paymentBody
            )
            // Emitted only when processOnlinePayment returns normally, carrying its response as
            // the payload.
            emit(Response.Success(paymentConfig, null))
        } catch (ex: IOException) {
            // The IOException branch and the general branch both emit the caught exception as
            // Error, after which the flow completes.
            emit(Response.Error(ex))
        } catch (ex: Exception) {
            emit(Response.Error(ex))
        }
    }.flowOn(Dispatchers.IO)
}

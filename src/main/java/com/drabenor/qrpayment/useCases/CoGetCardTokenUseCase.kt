/*
 * Requests a Colombia card token and wraps the outcome in a cold Flow: Loading first, then Success
 * with the repository's response or Error.
 */
package com.drabenor.qrpayment.useCases

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.qrTransaction.bodies.CoCardTokenRequestBody
import com.brisavik.repository.qrTransaction.bodies.ColombiaCardTokenResponse
import com.brisavik.repository.qrTransaction.repository.CoQrTransactionRepository
import com.brisavik.repository.qrTransaction.services.CoQrTransactionRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CoGetCardTokenUseCase (repositoryImpl: CoQrTransactionRepositoryImpl) {
    private val repository: CoQrTransactionRepository = repositoryImpl
    operator fun invoke(
        token: String,
        body: CoCardTokenRequestBody,
        instance: String,
        appId: String
    ): Flow<Response<ColombiaCardTokenResponse?>> =
        flow {
            try {
                emit(Response.Loading())

                // Token, request body, instance and appId are passed through unchanged. A new
                // request is made each time the flow is collected.
                val response = repository.createCardToken(token, body, instance, appId)
                emit(Response.Success(response))
            } catch (e: IOException) {
                emit(Response.Error(e))
            } catch (e: Exception) {
                // Throwables that are not Exceptions are not caught here and reach the collector.
                emit(Response.Error(e))
            }
        }
}

/*
 * Sends a payment request through the repository as a cold Flow of Response states: Loading first,
 * then Success with the repository result, or Error with the caught exception. The constructor
 * takes the concrete implementation but keeps it only as the repository interface.
 */
package com.drabenor.qrpayment.useCases

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse
import com.brisavik.repository.qrTransaction.repository.CoQrTransactionRepository
import com.brisavik.repository.qrTransaction.services.CoQrTransactionRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CoPaymentIntentUseCase (impl: CoQrTransactionRepositoryImpl){
    private val repository: CoQrTransactionRepository = impl
    /**
     * Nothing runs until collection, and each collection calls processPayment again; the trailing
     * catch operator turns any exception that escapes the block into an Error emission.
     */
    operator fun invoke(token: String, body: CoPaymentIntentRequestBody): Flow<Response<ColombiaPaymentIntentResponse>> = flow {
        try {
            emit(Response.Loading())
            val response = repository.processPayment(token, body)
            emit(Response.Success(response))
        } catch(e: IOException) {
            emit(Response.Error(e))
        } catch(e: Exception) {
            emit(Response.Error(e))
        }
    }.catch { e ->
        emit(Response.Error(e))
    }
}

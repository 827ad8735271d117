/*
 * Validates a PIN for a fiscal ID through fetchChileProducts and reports the outcome as a Flow.
 * The Flow emits Loading first, then Success with the validation response or Error with any
 * exception, and does its work on Dispatchers.IO.
 */
package com.brisavik.repository.products.domain.useCase

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.products.domain.repository.ChileProductsRepositoryImpl
import com.brisavik.repository.products.model.responses.ChileValidatePinResponse

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ValidateChilePinUseCase(private val chileProductsRepository: ChileProductsRepositoryImpl) {
    /**
     * accessToken may be null here, unlike the other use cases. Collecting the returned flow again
     * repeats the validation call.
     */
    operator fun invoke(
        accessToken: String?,
        fiscalId: String,
        pin: String
    ): Flow<Response<ChileValidatePinResponse>> = flow<Response<ChileValidatePinResponse>> {
        try {
            emit(Response.Loading(null, null))
            // orEmpty forwards a null token as an empty string rather than failing before the
            // call.
            val profileConfig = chileProductsRepository.fetchChileProducts(
                accessToken.orEmpty(),
                fiscalId,
                pin
            )
            emit(Response.Success(profileConfig, null))
        } catch (ex: IOException) {
            // Failures of the call arrive at the collector as an Error value rather than as a
            // thrown exception.
            emit(Response.Error(ex))
        } catch (ex: Exception) {
            emit(Response.Error(ex))
        }
    }.flowOn(Dispatchers.IO)
}

/*
 * Fetches card services for a token and exposes the outcome as a cold Flow of Response states.
 * Callers can show progress first, then either the data or the exception that was thrown.
 */
package com.brisavik.countryregistration.chile.useCases

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.auth.repository.ChileCardServiceRepository
import com.brisavik.repository.auth.repository.ChileCardServiceRepositoryImpl
import com.brisavik.repository.auth.responses.ChileCardServicesResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChileGetCardServiceUseCase(repositoryImpl: ChileCardServiceRepositoryImpl) {
    /**
     * The field has the interface type, so the body depends only on getChileCardServices, even
     * though the constructor asks for the concrete implementation.
     */
    private val repository: ChileCardServiceRepository = repositoryImpl

    /**
     * A null token is sent to the repository as an empty string. Each collection emits Loading, then one
     * Success or Error.
     */
    operator fun invoke(token: String?): Flow<Response<ChileCardServicesResponse>> = flow {
        try {
            emit(Response.Loading())
            val chileCardServices = repository.getChileCardServices(token.orEmpty())
            emit(Response.Success(chileCardServices))
        } catch (e: IOException) {
            emit(Response.Error(e))
        } catch (e: Exception) {
            emit(Response.Error(e))
        }
    }
}

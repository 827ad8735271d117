/*
 * Wraps one repository check of a user token in a cold Flow of Response states. Each collection
 * emits Loading and then one Success carrying the repository result, or one Error carrying the
 * thrown exception.
 */
package com.brisavik.countryregistration.chile.useCases

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.auth.repository.ChileVerificationRepository
import com.brisavik.repository.auth.repository.ChileVerificationRepositoryImpl
import com.brisavik.repository.auth.responses.ChileValidateResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChileCheckUserUseCase(repositoryImpl: ChileVerificationRepositoryImpl) {
    private val repository: ChileVerificationRepository = repositoryImpl

    /**
     * Nothing runs until the flow is collected, and every collection calls the repository again.
     */
    operator fun invoke(token: String): Flow<Response<ChileValidateResponse>> = flow {
        try {
            emit(Response.Loading())
            val validatedUser = repository.chileCheckUser(token)
            emit(Response.Success(validatedUser))
        } catch (e: IOException) {
            emit(Response.Error(e))
        } catch (e: Exception) {
            emit(Response.Error(e))
        }
    }
}

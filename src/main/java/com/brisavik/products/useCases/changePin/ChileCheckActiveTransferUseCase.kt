/*
 * Wraps one repository transfer check in a Flow. The Flow emits Loading first, then either Success
 * with the repository's response or Error with the caught exception.
 */
package com.brisavik.products.useCases.changePin

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.products.domain.repository.ChileCheckTransferRepository
import com.brisavik.repository.products.domain.repository.ChileCheckTransferRepositoryImpl
import com.brisavik.repository.products.model.CheckTransferBody
import com.brisavik.repository.products.model.responses.CheckTransferResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChileCheckActiveTransferUseCase (repository: ChileCheckTransferRepositoryImpl) {
    /**
     * The constructor requires the concrete implementation, but the class stores and calls it
     * through the repository interface.
     */
    private val repository: ChileCheckTransferRepository = repository

    operator fun invoke(token: String,
                   checkTransferRequest: CheckTransferBody
    ): Flow<Response<CheckTransferResponse>>
    = flow {
        try {
            emit(Response.Loading())
            val response = repository.checkTransfer(token,checkTransferRequest)
            emit(Response.Success(data = response))
        } catch(e: IOException) {
            emit(Response.Error(e))
        } catch(e: Exception) {
            emit(Response.Error(e))
        }
    }




}

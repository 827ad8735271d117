/*
 * Checks whether a transfer is still active and publishes the answer in checkTransferResult.
 * fetchTransfer wraps the ID in a CheckTransferBody and collects the use case's flow with the
 * token. Each emission overwrites the result: a success gives a new CheckTransferResponse holding
 * only check, and any other response gives null.
 */
package com.brisavik.products.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Response
import com.brisavik.products.useCases.changePin.ChileCheckActiveTransferUseCase
import com.brisavik.repository.products.domain.repository.ChileCheckTransferRepositoryImpl
import com.brisavik.repository.products.model.CheckTransferBody
import com.brisavik.repository.products.model.responses.CheckTransferResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChileProductsViewModel @Inject constructor() : ViewModel() {

    val checkActiveTransferUseCase = ChileCheckActiveTransferUseCase(ChileCheckTransferRepositoryImpl())
    val checkTransferResult = MutableLiveData<CheckTransferResponse?>()


    suspend fun fetchTransfer(token: String, transferID: String) {

        val body = CheckTransferBody(transferID)

        checkActiveTransferUseCase(token, body).collect {
            if (it is Response.Success<*>) {
                val result = it.data!! as CheckTransferResponse
                // setValue needs the main thread, and the callback launches this in
                // viewModelScope, which dispatches there.
                checkTransferResult.value = CheckTransferResponse(result.check)
            } else {
                checkTransferResult.value = null
            }
        }
    }

}

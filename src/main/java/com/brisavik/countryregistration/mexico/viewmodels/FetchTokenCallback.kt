/*
 * Handles the result of a connect attempt for a Mexican account. On error it posts a server error.
 * On success it sends the RFC request on the IO dispatcher inside the view model's scope. It then
 * has the view model update the connected user, or posts an error state built from the failure.
 */
package com.brisavik.countryregistration.mexico.viewmodels

import androidx.lifecycle.viewModelScope

import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.countryregistration.mexico.MexicoFormRegistrationState
import com.brisavik.countryregistration.mexico.model.ErrorTypeMex
import com.brisavik.repository.register.data.model.request.MexAccountRequest
import com.brisavik.repository.register.data.model.response.ValidateUserStatusResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchTokenCallback(
    private val viewModel: MexicoRegistrationSharedViewModel,
    private val rfc: String,
    private val request: MexAccountRequest
) : ConnectCallback {

    /**
     * errorCode and errorMessage are ignored; every connect error becomes the same generic server
     * error.
     */
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.stateLiveData.setValue(MexicoFormRegistrationState.Error(ErrorTypeMex.ServerError))
    }

    override fun onConnectSuccess(userId: String?) {
        // The coroutine is tied to the view model's scope, so it stops if the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                // A null userId is sent as an empty string rather than skipping the call.
                viewModel.addRfcUseCase.repository.postAddRFC(request, userId.orEmpty())
            }) {
                is Result.Success -> {
                    // rfc goes in as the uid argument and userId as the alias; a null userId
                    // becomes an empty string.
                    viewModel.updateConnectUser(rfc, userId ?: "")
                }
                else -> {
                    when (val error = (result as Result.Error<*, Failure>).value) {
                        is Failure.ClientError<*> -> {
                            try {
                                // The cast is inside the try, so a client error that is not a
                                // MexicoResponseError falls back to ServerError instead of
                                // crashing. Null short_message or message values become empty
                                // strings.
                                val response = error.value as MexicoResponseError
                                viewModel.stateEvent.setValue(MexicoFormRegistrationState.Error(
                                    ErrorTypeMex.WithMessageError(
                                        response.error.short_message.orEmpty(),
                                        response.error.message.orEmpty()
                                    )
                                ))
                            } catch (_: Exception) {
                                viewModel.stateEvent.setValue(MexicoFormRegistrationState.Error(ErrorTypeMex.ServerError))
                            }
                        }
                        else -> viewModel.stateEvent.setValue(MexicoFormRegistrationState.Error(ErrorTypeMex.ServerError))
                    }
                }
            }
        }
    }
}

/*
 * Fetches the NIP for a card and publishes the outcome as one-shot UI states. getTokenAndNip asks
 * the connect helper for a valid access token, and its callback launches a coroutine in
 * viewModelScope that calls getNip. getNip runs the repository call on the IO dispatcher, then
 * sets either the PIN or an error type on uiEvent.
 */
package com.drabenor.recovernip.recoverNip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.recoverNip.domain.usecase.RecoverNipMexicoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RecoverNipViewModel @Inject constructor(
    private val recoverNipUseCase: RecoverNipMexicoUseCase
) : ViewModel() {

    val uiEvent = SingleLiveEvent<RecoverNipUiState>()
    /**
     * uiState is the same object as uiEvent, so observers of either one receive the same events.
     */
    val uiState: SingleLiveEvent<RecoverNipUiState> = uiEvent

    private suspend fun getNip(token: String, idCard: String) {
        // withContext resumes on viewModelScope's main dispatcher after the IO call, so setValue
        // runs on the main thread. The repository takes idCard before token.
        when (val result = withContext(Dispatchers.IO) { recoverNipUseCase.repository.recoverNip(idCard, token) }) {
            is Result.Success -> uiEvent.setValue(RecoverNipUiState.GetNipSuccessfully(result.value.pin))
            is Result.Error -> {
                val failure = result.value
                when {
                    failure is Failure.ClientError<*> -> {
                        try {
                            // If a ClientError's value is not a MexicoResponseError, this cast
                            // throws and the catch maps it to ServerError. A null short_message or
                            // message becomes an empty string.
                            val errorResponse = (failure.value as MexicoResponseError).error
                            uiEvent.setValue(RecoverNipUiState.Error(
                                ErrorTypeMex.WithMessageError(
                                    title = errorResponse.short_message ?: "",
                                    content = errorResponse.message ?: ""
                                )
                            ))
                        } catch (e: Exception) {
                            uiEvent.setValue(RecoverNipUiState.Error(ErrorTypeMex.ServerError))
                        }
                    }
                    else -> uiEvent.setValue(RecoverNipUiState.Error(ErrorTypeMex.ServerError))
                }
            }
            else -> uiEvent.setValue(RecoverNipUiState.Error(ErrorTypeMex.ServerError))
        }
    }

    /** Gets a valid access token, then asks for the NIP of the card [idCard]. */
    fun getTokenAndNip(helper: JalsadexConnectHelper, idCard: String) =
        helper.getValidAccessToken(TokenConnectCallback(this, idCard))

    class TokenConnectCallback(
        private val viewModel: RecoverNipViewModel,
        private val idCard: String
    ) : ConnectCallback {

        override fun onConnectError(errorCode: String?, errorMessage: String?) {}

        override fun onConnectSuccess(token: String?) {
            viewModel.viewModelScope.launch {
                // A null token is passed on as an empty string. onConnectError launches nothing,
                // so no state is emitted when the token request fails.
                viewModel.getNip(token.orEmpty(), idCard)
            }
        }

    }

}

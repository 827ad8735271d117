/*
 * Checks whether a user is already registered and publishes the outcome as states on a single-live
 * event. verifyUser fetches the user status off the main thread. A success code then becomes
 * registered or not registered. A failure becomes either an error carrying the server's messages
 * or a generic server error.
 */
package com.brisavik.countryregistration.mexico.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.error.MexicoResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.countryregistration.mexico.MexicoValidateRegisterState
import com.brisavik.countryregistration.mexico.model.ErrorTypeMex
import com.brisavik.repository.register.data.model.response.ValidateUserStatusResponse
import com.brisavik.repository.register.domain.usecase.GetUserStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MexicoValidateRegisterViewModel @Inject constructor(
    private val userStatusUseCase: GetUserStatusUseCase
) : ViewModel() {
    /**
     * Kept private so only this view model posts states, while state exposes the same object for
     * observers.
     */
    private val stateEvent = SingleLiveEvent<MexicoValidateRegisterState>()
    val state: SingleLiveEvent<MexicoValidateRegisterState> = stateEvent

    fun verifyUser(userId: String) {
        viewModelScope.launch {
            // The lookup runs on the IO dispatcher, and the result returns to the scope's main
            // context, where setValue is allowed.
            val response = withContext(Dispatchers.IO) {
                userStatusUseCase.repository.getUserState(userId)
            }
            when {
                response is Result.Success -> {
                    // Only code 1 counts as registered; any other code, such as 0 or 2, yields
                    // UserIsNotRegistered.
                    when (response.value.code) {
                        1 -> stateEvent.setValue(MexicoValidateRegisterState.UserIsRegistered)
                        else -> stateEvent.setValue(MexicoValidateRegisterState.UserIsNotRegistered)
                    }
                }
                else -> {
                    // Every result that is not Success is treated here as an error carrying a
                    // Failure.
                    val error = (response as Result.Error<ValidateUserStatusResponse, Failure>).value
                    when {
                        error is Failure.ClientError<*> -> {
                            try {
                                // If the client error payload is not a MexicoResponseError, this
                                // cast throws and the catch posts a server error instead.
                                val data = error.value as MexicoResponseError
                                stateEvent.setValue(MexicoValidateRegisterState.Error(
                                    ErrorTypeMex.WithMessageError(
                                        data.error.short_message ?: "",
                                        data.error.message ?: ""
                                    )
                                ))
                            } catch (parseException: Exception) {
                                stateEvent.setValue(MexicoValidateRegisterState.Error(ErrorTypeMex.ServerError))
                            }
                        }
                        else -> stateEvent.setValue(MexicoValidateRegisterState.Error(ErrorTypeMex.ServerError))
                    }
                }
            }
        }
    }
}

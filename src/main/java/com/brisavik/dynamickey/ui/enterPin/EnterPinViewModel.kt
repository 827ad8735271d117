/*
 * Requests a dynamic key for an employee and PIN, then publishes the outcome as EnterPinState
 * values. onConfirm first obtains an access token through the connect helper, and its
 * TokenConnectCallback launches getDynamicKey in viewModelScope. getDynamicKey emits Loading, runs
 * the repository call on the IO dispatcher and maps the response to a success or error state.
 * Observers read every state through state.
 */
package com.brisavik.dynamickey.ui.enterPin

import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.dynamicKey.data.model.request.DynamicKeyRequest
import com.brisavik.repository.dynamicKey.domain.usecase.GetDynamicKeyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class EnterPinViewModel @Inject constructor(
    private val jalsadexConnectHelper: JalsadexConnectHelper,
    private val dynamicKeyUseCase: GetDynamicKeyUseCase
) : ViewModel() {

    private val mutableState = SingleLiveEvent<EnterPinState>()
    val state: SingleLiveEvent<EnterPinState> = mutableState

    /** Gets a valid access token, then asks for the dynamic key of [employeeId] with [password]. */
    fun onConfirm(employeeId: String, password: String) =
        jalsadexConnectHelper.getValidAccessToken(TokenConnectCallback(this, employeeId, password))

    /**
     * Emits Loading before the network call, so each request produces Loading followed by exactly
     * one result state.
     */
    internal suspend fun getDynamicKey(token:String, employeeId:String, password:String) {
        mutableState.setValue(EnterPinState.Loading)

        val project = withContext(Dispatchers.IO) {
            dynamicKeyUseCase.repository.getDynamicKey(
                token,
                DynamicKeyRequest(
                    employeeId = employeeId,
                    nip = password,
                )
            )
        }

        when (project) {
            is Result.Success -> {
                // A null message also passes this test, since null differs from "0", and then
                // lands in the ServerError("") fallback below.
                if (project.value.status && project.value.message?.paymentCode != "0") {
                    project.value.message?.let {
                        mutableState.setValue(EnterPinState.DynamicKeySuccessfully(
                            it.paymentCode,
                            it.endValidity,
                            it.localDate
                        ))
                    } ?: run {
                        mutableState.setValue(EnterPinState.Error(ErrorType.ServerError("")))
                    }
                } else if(!project.value.status && project.value.message?.responseCode == "98") {
                    // Response code "98" is reported as a PIN error
                    mutableState.setValue(EnterPinState.Error(ErrorType.PinError))
                } else  if(!project.value.status && project.value.message?.paymentCode == "0") {
                    // Status false with paymentCode "0" shows the server's responseMessage, or an
                    // empty text when that is null.
                    mutableState.setValue(EnterPinState.Error(ErrorType.ServerError(project.value.message?.responseMessage ?: "")))
                } else {
                    // Covers, for example, status true with paymentCode "0", or status false with
                    // a null message.
                    mutableState.setValue(EnterPinState.Error(ErrorType.ServerError("")))
                }
            }

            else -> {
                mutableState.setValue(EnterPinState.Error(ErrorType.ServerError("")))
            }
        }
    }
}

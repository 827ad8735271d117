/*
 * Drives the one-time-code screen. Each public call first asks the supplied helper for a valid
 * access token through a callback object. Only when that token arrives does it send or verify an
 * SMS code on the IO dispatcher. Outcomes are mapped into one LiveData of screen states that the
 * fragment observes. In the PaymentIntent flow, when isCountryWithOtp() is true, a successful SMS
 * step is followed by a second country request whose result decides the final state. Token,
 * network and nonzero-error failures all become a General error; a code reported invalid becomes a
 * Validation error.
 */
package com.brisavik.identity.otp.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.identity.otp.ui.OtpErrorType
import com.brisavik.identity.otp.ui.OtpFragmentUIState
import com.brisavik.identity.otp.utils.OtpFlow
import com.brisavik.repository.isCountryWithOtp
import com.brisavik.repository.otp.domain.usecases.SendOtpPanamaUseCase
import com.brisavik.repository.otp.domain.usecases.SendOtpUseCase
import com.brisavik.repository.otp.domain.usecases.VerifyOtpPanamaUseCase
import com.brisavik.repository.otp.domain.usecases.VerifyOtpSmsUseCase
import com.brisavik.repository.transfer.data.model.request.TransferInformationBody

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the repository property of each injected use case is called. The nested callback classes
 * reach these private fields and _uiState through their viewModel reference, which Kotlin allows
 * for nested classes.
 */
@HiltViewModel
class OtpViewModel @Inject constructor(
    private val sendOtpUseCase: SendOtpUseCase,
    private val verifyOtpSmsUseCase: VerifyOtpSmsUseCase,
    private val sendOtpPanamaUseCase: SendOtpPanamaUseCase,
    private val verifyOtpPanamaUseCase: VerifyOtpPanamaUseCase,
) : ViewModel() {

    /**
     * The nested callbacks write this directly. LiveData.setValue must run on the main thread, so
     * onConnectSuccess has to be called on it.
     */
    private val _uiState = MutableLiveData<OtpFragmentUIState>()
    val uiState: LiveData<OtpFragmentUIState> = _uiState

    /**
     * The repository call moves to IO, and withContext returns to the caller's context before
     * _uiState is written. Called from viewModelScope, that context is the main thread.
     * transferInformation must be non-null here, because the !! throws on null. Success needs both
     * Result.Success and an error field of exactly 0. For example, error 3 gives the same General
     * error as a failed Result.
     */
    private suspend fun notifySendCountryOtp(
        country: String, phoneNumber: String, transferInformation: TransferInformationBody?
    ) {
        val result = withContext(Dispatchers.IO) {
            sendOtpPanamaUseCase.repository.sendOtpPanama(
                country, phoneNumber, transferInformation!!
            )
        }

        when (result) {
            is Result.Success -> {
                if (result.value.error == 0) {
                    _uiState.value = OtpFragmentUIState.SendOtpSuccessfully
                } else {
                    _uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
                }
            }

            else -> {
                _uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
            }
        }
    }

    /**
     * Follows the same steps as notifySendCountryOtp for the verify request. Error 0 becomes
     * ValidateOtpSuccessfully; any other code or non-success result becomes a General error.
     */
    private suspend fun validateOtpInCountry(
        country: String, phoneNumber: String, transferInformation: TransferInformationBody?
    ) {
        val result = withContext(Dispatchers.IO) {
            verifyOtpPanamaUseCase.repository.verifyOtpPanama(
                country, phoneNumber, transferInformation!!
            )
        }

        when (result) {
            is Result.Success -> {
                if (result.value.error == 0) {
                    _uiState.value = OtpFragmentUIState.ValidateOtpSuccessfully
                } else {
                    _uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
                }
            }

            else -> {
                _uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
            }
        }
    }

    /** Gets a valid access token, then sends the SMS code (and the country code in PaymentIntent). */
    fun sendOTPV2(
        helper: JalsadexConnectHelper, flow: OtpFlow, phoneNumber: String, transferInformation: TransferInformationBody?
    ) = helper.getValidAccessToken(SendOtpCallback(this, phoneNumber, transferInformation, flow))

    /** Gets a valid access token, then verifies the typed code. */
    fun verifyOtpV2(
        helper: JalsadexConnectHelper, otpCode: String, flow: OtpFlow, phoneNumber: String,
        transferInformation: TransferInformationBody?
    ) = helper.getValidAccessToken(VerifyOtpCallback(this, phoneNumber, transferInformation, flow, otpCode))

    /**
     * Holds the request arguments until the token arrives. Sending starts only in
     * onConnectSuccess, so nothing is sent when the helper reports an error.
     */
    class SendOtpCallback(
        private val viewModel: OtpViewModel,
        private val phoneNumber: String,
        private val transferInformation: TransferInformationBody?,
        private val flow: OtpFlow
    ) : ConnectCallback {
        // Fixed delivery channel passed to the repository on every send.
        private val channel: String = "sms"

        override fun onConnectError(error: String?, detail: String?) {
            viewModel._uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
        }

        override fun onConnectSuccess(token: String?) {
            // viewModelScope cancels a pending send when the ViewModel is cleared. Its main
            // dispatcher is what lets the later _uiState writes run after withContext returns.
            viewModel.viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    // A null token is passed on as an empty string, not rejected here.
                    viewModel.sendOtpUseCase.repository.sendOtp(token.orEmpty(), channel)
                }

                when (result) {
                    is Result.Success -> {
                        val status = result.value.status
                        // With PaymentIntent and isCountryWithOtp() true, the SMS status is
                        // ignored and the country request alone sets the state. Otherwise only the
                        // status "pending" counts as sent; for example, any other status string
                        // gives a General error.
                        if (flow == OtpFlow.PaymentIntent && isCountryWithOtp()) {
                            viewModel.notifySendCountryOtp(
                                country = token.orEmpty(),
                                phoneNumber = phoneNumber,
                                transferInformation = transferInformation
                            )
                        } else {
                            viewModel._uiState.value = if (status == "pending") {
                                OtpFragmentUIState.SendOtpSuccessfully
                            } else {
                                OtpFragmentUIState.Error(OtpErrorType.General)
                            }
                        }
                    }

                    else -> {
                        viewModel._uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
                    }

                }
            }
        }
    }

    /**
     * Works like SendOtpCallback but also carries the typed code. The verify request therefore
     * runs only after a token is obtained.
     */
    class VerifyOtpCallback(
        private val viewModel: OtpViewModel,
        private val phoneNumber: String,
        private val transferInformation: TransferInformationBody?,
        private val flow: OtpFlow,
        private val otpCode: String
    ) : ConnectCallback {
        private val channel: String = "sms"

        override fun onConnectError(error: String?, detail: String?) {
            viewModel._uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
        }

        override fun onConnectSuccess(token: String?) {
            viewModel.viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    viewModel.verifyOtpSmsUseCase.repository.verifyOtp(token.orEmpty(), channel, otpCode)
                }

                when (result) {
                    is Result.Success -> {
                        val valid = result.value.valid
                        // The invalid case is checked first so that it reports Validation, not
                        // General. The country verify runs only for a code the SMS check accepted.
                        if (!valid) {
                            viewModel._uiState.value =
                                OtpFragmentUIState.Error(OtpErrorType.Validation)
                        } else if (flow == OtpFlow.PaymentIntent && isCountryWithOtp()) {
                            viewModel.validateOtpInCountry(
                                country = token.orEmpty(),
                                phoneNumber = phoneNumber,
                                transferInformation = transferInformation
                            )
                        } else {
                            // This branch is reached only with valid true, so it sets
                            // ValidateOtpSuccessfully.
                            viewModel._uiState.value =
                                if (valid) OtpFragmentUIState.ValidateOtpSuccessfully else OtpFragmentUIState.Error(
                                    OtpErrorType.Validation
                                )
                        }

                    }

                    else -> {
                        // A failed verify request is a General error, kept apart from the
                        // Validation error for a wrong code.
                        viewModel._uiState.value = OtpFragmentUIState.Error(OtpErrorType.General)
                    }
                }
            }
        }
    }

}

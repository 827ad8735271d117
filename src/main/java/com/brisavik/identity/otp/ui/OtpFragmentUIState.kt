/*
 * Lists the states of the OTP screen, where only Error carries data: the kind of error.
 */
package com.brisavik.identity.otp.ui

sealed class OtpFragmentUIState {

    data object Loading: OtpFragmentUIState()
    data object SendOtpSuccessfully: OtpFragmentUIState()
    data object ValidateOtpSuccessfully: OtpFragmentUIState()
    data class Error(val errorType: OtpErrorType) : OtpFragmentUIState()
}

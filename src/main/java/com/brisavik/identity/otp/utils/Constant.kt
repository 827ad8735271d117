package com.brisavik.identity.otp.utils

/**
 * Keys of the OTP fragment result that OtpFragment sends and OtpDialogFragment reads.
 */
class Constant {
    companion object {
        const val IDENTIFICATION_TOKEN_RESULT = "OTP_IDENTIFICATION_FRAGMENT_TAG"
        const val SUCCESS_KEY = "AUTHORIZATION_SUCCESS"
        const val CANCEL_KEY = "AUTHORIZATION_CANCELED"
    }
}

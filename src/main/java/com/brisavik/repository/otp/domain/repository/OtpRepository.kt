/*
 * Contract for submitting and verifying an OTP code against a token, with verification also taking
 * a check value.
 */
package com.brisavik.repository.otp.domain.repository

import com.brisavik.repository.otp.data.model.ValidateOtpResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface OtpRepository {
    suspend fun sendOtp(
        otpToken: String,
        otp: String
    ): Result<ValidateOtpResponse, Failure>

    suspend fun verifyOtp(
        otpToken: String,
        otp: String,
        check: String
    ): Result<ValidateOtpResponse, Failure>
}

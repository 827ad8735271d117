/*
 * Gson-decoded OTP validation result; @Keep stops code shrinking from removing the fields Gson
 * fills by reflection.
 */
package com.brisavik.repository.otp.data.model

import androidx.annotation.Keep

@Keep
data class ValidateOtpResponse(
    val status: String,
    val valid: Boolean
)

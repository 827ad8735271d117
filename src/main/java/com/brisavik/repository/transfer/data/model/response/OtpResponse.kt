/*
 * Holds an integer error code and a message for an OTP request.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class OtpResponse(
    val error: Int,
    val message: String
)

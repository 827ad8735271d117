/*
 * Holds the date and numeric code returned by the user-status check.
 */
package com.brisavik.repository.register.data.model.response

import androidx.annotation.Keep

@Keep
data class ValidateUserStatusResponse(
    val date: String,
    val code: Int
)

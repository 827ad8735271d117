/*
 * Immutable pair of an integer error code and a message.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class CountryRegistrationPostUserResponse(
    val error: Int,
    val message: String
)

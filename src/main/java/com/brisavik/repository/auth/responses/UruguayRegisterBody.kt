/*
 * Three-string request body; defaults allow no-argument construction, and only cedula can be
 * reassigned.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UruguayRegisterBody(
    var cedula: String = "",
    val email: String = "",
    val country: String = ""
)

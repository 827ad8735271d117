/*
 * Carries a token grant: access, ID and refresh tokens, with expires_in and the scope, type and
 * resource strings.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class TokenGeneratedResponse(
    val access_token: String,
    val expires_in: Int,
    val id_token: String,
    val refresh_token: String,
    val scope: String,
    val token_type: String,
    val resource: String
)

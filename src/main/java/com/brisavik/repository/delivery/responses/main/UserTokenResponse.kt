/*
 * Holds a status string and a token; @Keep preserves it under shrinking.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class UserTokenResponse(
    val status: String,
    val token: String
)

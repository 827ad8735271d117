/*
 * Carries a sign-up reply: creation time plus error id, title and message.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class UruguayBusinessSignUpResponse(
    val created_at: String,
    val errid: String,
    val errtitle: String,
    val errmessage: String
)

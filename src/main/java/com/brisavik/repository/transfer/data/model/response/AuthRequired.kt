/*
 * Holds a type, a context string and an integer verified value.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class AuthRequired(
    val type: String,
    val context: String,
    val verified: Int
)

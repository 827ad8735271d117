/*
 * Pairs a document type and its number, both as plain strings.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class PeruRegisterBody(
    val tipo: String,
    val numero: String
)

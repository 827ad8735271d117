/*
 * Immutable record nesting a required ContenidoResponse beside the date and resPer strings.
 */
package com.brisavik.repository.addcard.data.model.response

import androidx.annotation.Keep

@Keep
data class MexUserInfoResponse (
    val contenido: ContenidoResponse,
    val date: String,
    val resPer: String
)

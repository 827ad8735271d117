/*
 * Immutable record of three strings, nested as the nullable ContenidoResponse.politico.
 */
package com.brisavik.repository.addcard.data.model.response

import androidx.annotation.Keep

@Keep
data class PoliticoResponse (
    val anioFin: String,
    val anioInicio: String,
    val puesto: String
)

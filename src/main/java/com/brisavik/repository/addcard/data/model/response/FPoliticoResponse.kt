/*
 * Immutable record of four non-null strings, nested as the nullable ContenidoResponse.fPolitico.
 */
package com.brisavik.repository.addcard.data.model.response

import androidx.annotation.Keep

@Keep
data class FPoliticoResponse (
    val anioFin: String,
    val anioInicio: String,
    val parentesco: String,
    val puesto: String
)

/*
 * Immutable record of non-null strings plus nested politico and fPolitico records, each of which
 * may be null.
 */
package com.brisavik.repository.addcard.data.model.response

import androidx.annotation.Keep

@Keep
data class ContenidoResponse (
    val uidCiam: String,
    val primerApellido: String,
    val primerNombre: String,
    val genero: String,
    val codigoPostal: String,
    val telefono: String,
    val politico: PoliticoResponse?,
    val fPolitico: FPoliticoResponse?
)

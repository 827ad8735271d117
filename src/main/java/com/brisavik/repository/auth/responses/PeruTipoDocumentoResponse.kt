/*
 * Describes a document type by codigo, nombre, longitud and two integer type fields.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class PeruTipoDocumentoResponse(
    val codigo: String,
    val nombre: String,
    val longitud: Int,
    val tipoEntrada: Int,
    val tipoLongitud: Int
)

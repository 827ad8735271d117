/*
 * Like PeruRegisterBody, but the type is a full PeruTipoDocumentoResponse object.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class PeruSetDocumentResponse(
    val tipo: PeruTipoDocumentoResponse,
    val numero: String
)

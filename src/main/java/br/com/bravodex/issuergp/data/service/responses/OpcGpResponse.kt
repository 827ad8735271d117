/*
 * Carries a required return code plus push and activation data, either of which may be null.
 */
package br.com.bravodex.issuergp.data.service.responses

data class OpcGpResponse(
    val returnCode: String,
    val pushData: String?,
    val activationData: String?
)

package br.com.bravodex.issuergp.data.service.requests

/** Asks the issuer's backend for Google's push payload of a push receipt (Google Pay backend provisioning). */
data class OpcReceiptIdRequest(
    val correlationId: String,
    val institutionCode: String,
    val pushReceiptID: String,
    val userAddress: UserAddressRequest,
)

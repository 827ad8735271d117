package br.com.bravodex.issuergp.data.service.requests

/** The billing address sent to the issuer's backend. */
data class UserAddressRequest(
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String,
)

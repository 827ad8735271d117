/*
 * Data class pairing a success flag with an optional token id, which defaults to null when
 * omitted.
 */
package br.com.bravodex.issuergp.data.model

data class ProvisioningResult(val wasSuccessful: Boolean, val tokenId: String? = null)

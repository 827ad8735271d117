/*
 * Country entry decoded with kotlinx.serialization, with a dialing code, an unsupported flag and
 * an optional list of document subtypes.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * documentSubtypes is read from the JSON key documentSubtypesWithTranslates and is null when that
 * key is missing.
 */
@Serializable
data class CountryResponse(
    val code: String,
    val name: String,
    val dialingCode: Int,
    val unsupported: Boolean,
    @SerialName("documentSubtypesWithTranslates") val documentSubtypes: List<DocumentSubtypeResponse>? = null,
)

/*
 * Serializable id and title pair, one for each document subtype listed on a country.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.Serializable

@Serializable
data class DocumentSubtypeResponse(
    val id: String,
    val title: String,
)

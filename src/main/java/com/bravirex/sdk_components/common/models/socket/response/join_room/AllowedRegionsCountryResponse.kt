/*
 * Holds an optional country string that decodes to null when the field is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
public data class AllowedRegionsCountryResponse(
    val country: String? = null,
)

/*
 * Holds decoded IP validation data; an absent allowedRegions key decodes to null through its
 * default.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class IpValidationResponse(
    val allowedRegions: List<AllowedRegionsCountryResponse>? = null,
)

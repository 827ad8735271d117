/*
 * Decoded settings for a location step: whether it is mandatory, the wanted accuracy and a
 * timeout, read from renamed JSON keys.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LocationAccuracyParams(
    @SerialName("mandatory") val isLocationFlowMandatory: Boolean,
    @SerialName("accuracy") val locationAccuracy: Float,
    @SerialName("timeout") val timeOutInSeconds: Int,
)

/*
 * Network part of SignalsData: two separate flags, one for cellular and one for Wi-Fi.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class NetworkData(
    val isCellular: Boolean,
    val isWifi: Boolean
)

/*
 * Bluetooth part of SignalsData: a single flag, serialized as isEnabled.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class BlueToothData(
    val isEnabled: Boolean
)

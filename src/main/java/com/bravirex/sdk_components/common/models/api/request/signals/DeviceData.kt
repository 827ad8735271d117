/*
 * Device part of SignalsData: emulator flag, maker, model, orientation and an androidId that may
 * be null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class DeviceData(
    val isEmulator: Boolean,
    val manufacturer: String,
    val model: String,
    val androidId: String?,
    val orientation: String
)

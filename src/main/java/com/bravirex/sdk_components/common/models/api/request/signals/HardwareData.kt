/*
 * Hardware part of SignalsData; bootTime is an Int, while the CPU count and total memory are
 * strings.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class HardwareData(
    val osVersion: String,
    val bootTime: Int,
    val cpuCount: String,
    val isPowerSaveMode: Boolean,
    val totalMemory: String
)

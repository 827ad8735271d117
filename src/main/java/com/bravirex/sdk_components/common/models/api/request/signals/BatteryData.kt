/*
 * Battery part of SignalsData: level and status, both carried as strings.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class BatteryData(
    val level: String,
    val status: String
)

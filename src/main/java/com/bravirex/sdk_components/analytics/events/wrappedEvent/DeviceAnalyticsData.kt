/*
 * Serializable device name and model, nested as the analytics payload's device field.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class DeviceAnalyticsData(
    val name: String,
    val model: String,
)

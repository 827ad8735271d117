/*
 * Serializable integer screen width and height, nested as the analytics payload's screen field.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class ScreenAnalyticsData(
    val width: Int,
    val height: Int,
)

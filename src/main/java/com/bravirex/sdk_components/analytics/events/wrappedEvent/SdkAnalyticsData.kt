/*
 * Serializable SDK type and version, nested as the payload's sdk field.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class SdkAnalyticsData(
    val type: String,
    val version: String,
)

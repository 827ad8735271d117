/*
 * Serializable operating system name and version pair.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class OSAnalyticsData(
    val name: String,
    val version: String,
) {
    /**
     * Fills the name with "android", so callers supply only the version.
     */
    constructor(version: String) : this("android", version)
}

package com.bravirex.sdk_components.analytics

/**
 * Common interface for registering various analytics trackers
 */
internal interface AnalyticsRegistry {
    /**
     * Initialize analytics [Tracker]
     */
    fun initialize()
}

package com.bravirex.sdk_components.common.models.analytics

import org.json.JSONObject

/**
 * The JSONObject constructor casts without a check, so it only fits a T that a JSONObject
 * satisfies.
 */
data class AnalyticsQueueData<T>(
    val eventName: String,
    val data: T
) {
    // Queued analytics payloads are always sent as the "trackActivity" event
    @Suppress("UNCHECKED_CAST")
    constructor(data: JSONObject) : this("trackActivity", data as T)
}

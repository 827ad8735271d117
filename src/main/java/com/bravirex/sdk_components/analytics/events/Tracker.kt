/*
 * Contract for sending one analytics event, of any data type, per call.
 */
package com.bravirex.sdk_components.analytics.events

internal interface Tracker {
    fun track(event: AnalyticEvent<*>)
}

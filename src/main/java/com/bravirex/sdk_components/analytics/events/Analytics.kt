package com.bravirex.sdk_components.analytics.events

/**
 * Sends event to registered trackers
 *
 * @param event to send via [Tracker]s
 */
internal fun trackEvent(event: AnalyticEvent<*>) {
    // Until trackers are registered, events are silently dropped.
    for (tracker in Analytics.trackers) {
        tracker.track(event)
    }
}

/**
 * The trackers every analytics event goes to.
 */
internal object Analytics {
    val trackers: MutableList<Tracker> = java.util.concurrent.CopyOnWriteArrayList()
}

/*
 * Turns each tracked event into JSON through the data mapper and hands it to the socket manager's
 * analytics queue for sending.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.AnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.DefaultAnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.analytics.AnalyticsQueueData
import org.koin.core.component.inject

internal class SocketAnalyticsTracker(dataMapper: DefaultAnalyticsDataMapper) : Tracker,
    SdkKoinComponent {
    /**
     * Held as the interface type; only toJsonObject is used.
     */
    private val dataMapper: AnalyticsDataMapper = dataMapper
    /**
     * Resolved lazily from Koin on the first track call.
     */
    private val socketManager: SocketManager by inject()
    override fun track(event: AnalyticEvent<*>) {
        val analyticsData = dataMapper.toJsonObject(event)
        // The event is queued before the flush so that the flush includes it.
        socketManager.analyticsQueue.queue.add(AnalyticsQueueData(analyticsData))
        socketManager.flushAnalyticsQueue()
    }
}

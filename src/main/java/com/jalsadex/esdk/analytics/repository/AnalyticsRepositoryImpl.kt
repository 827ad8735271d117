/*
 * Forwards each EventData to the Datadog RUM monitor as a user action, mapping action to type,
 * eventName to name and params to attributes.
 */
package com.jalsadex.esdk.analytics.repository

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import com.jalsadex.esdk.analytics.domain.EventData

internal class AnalyticsRepositoryImpl : AnalyticsRepository {
    override fun send(eventData: EventData) {
        // Without a registered monitor the event is logged and dropped, not queued or thrown.
        if (!GlobalRumMonitor.isRegistered(Datadog.getInstance())) {
            Log.e("SdkAnalytics", "Global RUM Monitor is not registered")

            return
        }

        GlobalRumMonitor.get(Datadog.getInstance()).addAction(
            type = eventData.action,
            name = eventData.eventName,
            attributes = eventData.params
        )
    }
}

/*
 * Contract for passing one built EventData to an analytics sink.
 */
package com.jalsadex.esdk.analytics.repository

import com.jalsadex.esdk.analytics.domain.EventData

internal interface AnalyticsRepository {
    fun send(eventData: EventData)
}

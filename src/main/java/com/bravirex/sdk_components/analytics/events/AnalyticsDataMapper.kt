/*
 * Contract that turns an analytics event of any data type into a JSONObject.
 */
package com.bravirex.sdk_components.analytics.events

import org.json.JSONObject

internal interface AnalyticsDataMapper {
    fun toJsonObject(event: AnalyticEvent<*>): JSONObject
}

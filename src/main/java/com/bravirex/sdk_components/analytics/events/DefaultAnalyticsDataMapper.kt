package com.bravirex.sdk_components.analytics.events

import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Turns an analytics event into the message the stats socket takes: the event's name and data,
 * with the verification and the device it comes from.
 */
internal class DefaultAnalyticsDataMapper(
    private val config: Config?,
    private val flowName: String,
    private val identityId: String?,
    private val verificationId: String,
    private val deviceLocale: String,
    private val applicationLocale: String,
    private val uuid: String
) : AnalyticsDataMapper {

    @Suppress("UNCHECKED_CAST")
    override fun toJsonObject(event: AnalyticEvent<*>): JSONObject {
        val data = Json.encodeToString(event.serializer as KSerializer<Any?>, event.toData())
        return JSONObject().apply {
            put("eventName", event.name)
            put("data", JSONObject(data))
            put("flowName", flowName)
            put("verificationId", verificationId)
            put("identityId", identityId ?: config?.identityId)
            put("deviceLocale", deviceLocale)
            put("applicationLocale", applicationLocale)
            put("uuid", uuid)
        }
    }
}

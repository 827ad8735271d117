package com.bravirex.sdk_components.analytics.events

import kotlinx.serialization.KSerializer

/**
 * Abstraction for every event
 *
 * @param T type of [SerializationStrategy]
 * @property name whole custom event name
 * @property serializer for [toData] data to turn event instance into [JsonElement][JsonObject]
 */
abstract class AnalyticEvent<out T>(
    val name: String,
    val serializer: KSerializer<out T>
) {
    /**
     * @return data send via analytics
     */
    abstract fun toData(): T
}

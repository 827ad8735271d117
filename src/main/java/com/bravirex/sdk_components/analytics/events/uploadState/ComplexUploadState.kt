/*
 * Encodes an upload state as JSON from a data value built by a subclass and the serializer that
 * subclass passes in.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

abstract class ComplexUploadState<T>(
    val serializer: KSerializer<T>
) : UploadState() {

    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    /**
     * Runs on every toJsonElement call, and its type must match serializer.
     */
    abstract fun createData(): T

    override fun toJsonElement(): JsonElement {
        return json.encodeToJsonElement(serializer, createData())
    }
}

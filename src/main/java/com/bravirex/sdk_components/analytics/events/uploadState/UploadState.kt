package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.json.JsonElement

/**
 * State of an upload or of a user action, as the analytics events send it.
 */
abstract class UploadState {
    abstract fun toJsonElement(): JsonElement
}

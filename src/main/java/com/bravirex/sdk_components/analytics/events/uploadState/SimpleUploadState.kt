/*
 * Base for upload states whose JSON form is only the state string, with no object wrapper.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

abstract class SimpleUploadState(
    private val state: String
) : UploadState() {

    override fun toJsonElement(): JsonElement {
        return JsonPrimitive(state)
    }

}

/*
 * Serializable event payload that carries the upload state as an already-built JSON element.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class WebVerificationAnalyticsEventData(
    val uploadState: JsonElement,
)

/*
 * A serializable phone verification payload: the upload state as JSON, plus a country code and a
 * retry count that may be left out and default to null.
 */
package com.bravirex.sdk_components.analytics.events.phone

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class PhoneVerificationAnalyticsEventData internal constructor(
    val uploadState: JsonElement,
    val countryCode: String? = null,
    val codeRetriesCount: Int? = null,
)

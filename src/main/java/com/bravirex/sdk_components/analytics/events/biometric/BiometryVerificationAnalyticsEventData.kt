/*
 * Serializable payload of biometry upload events: a JSON upload state plus the biometry type.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class BiometryVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val biometryType: String
)

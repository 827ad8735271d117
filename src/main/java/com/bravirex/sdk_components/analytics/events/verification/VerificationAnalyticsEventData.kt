/*
 * Serializable payload of a verification event: flattened document names and count, state and step
 * as raw JSON, and biometry type.
 */
package com.bravirex.sdk_components.analytics.events.verification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class VerificationAnalyticsEventData(
    val requiredDocuments: List<String>,
    val verificationState: JsonElement,
    val verificationStep: JsonElement,
    val requiredDocumentsCount: Int,
    val biometryType: String
)

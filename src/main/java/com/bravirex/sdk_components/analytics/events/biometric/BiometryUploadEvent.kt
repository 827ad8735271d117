/*
 * Analytics event that reports a biometry upload's state and type under the name biometryUpload.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class BiometryUploadEvent(
    val uploadState: UploadState,
    val biometryType: String
) : AnalyticEvent<BiometryVerificationAnalyticsEventData>("biometryUpload", serializer()) {

    override fun toData(): BiometryVerificationAnalyticsEventData {
        // The upload state is converted to a JsonElement so that it serializes as nested JSON.
        return BiometryVerificationAnalyticsEventData(uploadState.toJsonElement(), biometryType)
    }
}

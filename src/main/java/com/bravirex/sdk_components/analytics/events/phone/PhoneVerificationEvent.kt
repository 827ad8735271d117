/*
 * Wraps a SimpleUploadState as the "phoneVerification" event and builds its payload from the
 * state's JSON form and from fields read off certain subclasses.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
class PhoneVerificationEvent(
    uploadState: SimpleUploadState
) : AnalyticEvent<PhoneVerificationAnalyticsEventData>(
    "phoneVerification",
    PhoneVerificationAnalyticsEventData::class.serializer(),
) {
    /**
     * Stored under the wider UploadState type, so toData narrows it again with safe casts.
     */
    internal val uploadState: UploadState = uploadState

    /**
     * countryCode is set only when the state is a PhoneObtained, and codeRetriesCount only when it
     * is a PhoneCodeDenied. In every other case the as? cast gives null.
     */
    override fun toData(): PhoneVerificationAnalyticsEventData {
        val uploadState = uploadState
        return PhoneVerificationAnalyticsEventData(
            uploadState = uploadState.toJsonElement(),
            countryCode = (uploadState as? PhoneObtained)?.countryCode,
            codeRetriesCount = (uploadState as? PhoneCodeDenied)?.codeRetriesCount,
        )
    }
}

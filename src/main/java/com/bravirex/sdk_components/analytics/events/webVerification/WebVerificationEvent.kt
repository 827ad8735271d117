/*
 * Analytics event for web verification, named by the given verification type and serialized
 * through the kotlinx serializer inferred for WebVerificationAnalyticsEventData.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class WebVerificationEvent(
    private val uploadState: UploadState,
    verificationType: String,
) : AnalyticEvent<WebVerificationAnalyticsEventData>(
    name = verificationType,
    serializer = serializer()
) {

    /**
     * Builds a new payload on every call by converting the stored upload state with toJsonElement.
     */
    override fun toData(): WebVerificationAnalyticsEventData =
        WebVerificationAnalyticsEventData(
            uploadState = uploadState.toJsonElement()
        )

}

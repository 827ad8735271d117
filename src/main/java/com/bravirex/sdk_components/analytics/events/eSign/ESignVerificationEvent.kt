package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

/**
 * Event "esign"; serializer() is inferred from the type argument,
 * ESignVerificationAnalyticsEventData.
 */
internal class ESignVerificationEvent(
    private val uploadState: UploadState,
    private val documentsToSignCount: Int,
    private val message: String,
) : AnalyticEvent<ESignVerificationAnalyticsEventData>(
    name = "esign",
    serializer = serializer()
) {

    /**
     * message is always non-null here, though the payload field allows null.
     */
    override fun toData() = ESignVerificationAnalyticsEventData(
        uploadState = uploadState.toJsonElement(),
        documentsToSignCount = documentsToSignCount,
        message = message,
    )
}

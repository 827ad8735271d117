/*
 * Builds the "esign" analytics event from an upload state, a count and an optional description.
 * The constructor values are kept in private fields under the payload's names. toData then
 * converts the upload state to JSON and copies the rest into ESignVerificationAnalyticsEventData.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class ESignVerificationEvent(
    state: UploadState,
    stepCount: Int,
    description: String?,
) : AnalyticEvent<ESignVerificationAnalyticsEventData>(
    name = "esign",
    serializer = serializer()
) {
    private val uploadState = state
    /**
     * stepCount is reported as documentsToSignCount, and description as message.
     */
    private val documentsToSignCount = stepCount
    private val message = description

    /**
     * The state is converted to JSON each time toData runs, not at construction.
     */
    override fun toData() = ESignVerificationAnalyticsEventData(
        uploadState = uploadState.toJsonElement(),
        documentsToSignCount = documentsToSignCount,
        message = message,
    )
}

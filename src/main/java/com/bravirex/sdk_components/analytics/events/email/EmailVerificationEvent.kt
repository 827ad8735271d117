/*
 * Builds the "emailVerification" analytics event from a SimpleUploadState. toData serializes that
 * state to JSON. Only when the state is an EmailCodeFailed does it also report codeRetriesCount;
 * for any other state the count is null.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

internal class EmailVerificationEvent(
    uploadState: SimpleUploadState,
) : AnalyticEvent<EmailVerificationAnalyticsEventData>(
    name = "emailVerification",
    serializer = serializer()
) {

    /**
     * The state is stored under the wider UploadState type, and the safe cast in toData checks its
     * concrete class at run time.
     */
    private val uploadState: UploadState = uploadState

    override fun toData() = EmailVerificationAnalyticsEventData(
        uploadState = uploadState.toJsonElement(),
        codeRetriesCount = (uploadState as? EmailCodeFailed)?.codeRetriesCount
    )
}

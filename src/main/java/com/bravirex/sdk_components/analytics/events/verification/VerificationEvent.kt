/*
 * Describes a verification as an analytic event named "verification". toData converts the upload
 * state to JSON and flattens the nested document groups into one string each for the payload.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

class VerificationEvent(
    uploadState: SimpleUploadState,
    val verificationStep: JsonElement,
    requiredDocuments: List<List<String>>,
    val requiredDocumentsCount: Int,
    val biometryType: String
) :
    AnalyticEvent<VerificationAnalyticsEventData>(
        "verification",
        serializer<VerificationAnalyticsEventData>()
    ) {

    /**
     * Typed as the broader UploadState, though the constructor accepts only a SimpleUploadState.
     */
    val uploadState: UploadState = uploadState
    val requiredDocuments: List<List<String>> = requiredDocuments

    override fun toData(): VerificationAnalyticsEventData {
        val verificationState = uploadState.toJsonElement()
        // Example: [["A","B"],["C"]] becomes ["A, B","*C*"]. Every inner list needs at least one
        // entry, because first() is called on any group without several entries.
        return VerificationAnalyticsEventData(
            // Groups of alternative documents are joined; a single document is wrapped in asterisks
            if (requiredDocuments.isEmpty()) emptyList() else requiredDocuments.map { if (it.size > 1) it.joinToString { it } else "*${it.first()}*" },
            verificationState,
            verificationStep,
            requiredDocumentsCount,
            biometryType
        )
    }
}

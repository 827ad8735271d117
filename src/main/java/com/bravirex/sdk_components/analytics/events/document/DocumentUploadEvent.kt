/*
 * Builds the documentUpload analytics event by turning an upload state, a group number and
 * optional page details into a serializable DocumentVerificationEventDescription, whose serializer
 * is passed to AnalyticEvent.
 */
package com.bravirex.sdk_components.analytics.events.document

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

class DocumentUploadEvent(
    private val uploadState: UploadState,
    private val group: Int = 0,
    private val pageData: DocPageAnalyticsData? = null
) :
    AnalyticEvent<DocumentVerificationEventDescription>(
        "documentUpload",
        serializer<DocumentVerificationEventDescription>()
    ) {

    /**
     * Without page data every page field is null, yet pageId still becomes back, because only
     * isFront == true gives front.
     */
    override fun toData(): DocumentVerificationEventDescription {
        return DocumentVerificationEventDescription(
            uploadState = uploadState.toJsonElement(),
            group = group,
            documentType = pageData?.documentType,
            documentName = pageData?.documentName,
            pages = pageData?.pages,
            country = pageData?.country?.code,
            region = pageData?.region,
            pageId = if (pageData?.isFront == true) "front" else "back",
            documentSubtype = pageData?.documentSubtype

        )
    }

}

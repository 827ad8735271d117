/*
 * Serializable document-upload payload holding a step name, an integer group and the accepted
 * document types.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

@Serializable
internal class DocumentVerificationData(
    val name: String,
    val group: Int,
    val acceptedDocumentTypes: List<AcceptedDocumentType>,
) {
    /**
     * Fixes name to "documentUpload" and takes an ArrayList, which is passed on as the primary
     * constructor's List.
     */
    internal constructor(
        group: Int,
        acceptedDocumentTypes: ArrayList<AcceptedDocumentType>,
    ) : this(
        name = "documentUpload",
        group = group,
        acceptedDocumentTypes = acceptedDocumentTypes,
    )
}

/*
 * Holds the deserialized reply to a document upload, and every field can be null.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key isCompleted fills isOneSided and inputId fills inputID; a missing
 * isBackPageOptional becomes false.
 */
@Serializable
data class DocUploadResponse(
    @SerialName("inputId")
    val inputID: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = false,
    @SerialName("isCompleted")
    val isOneSided: Boolean? = null,
    val documentSubtype: String? = null
)

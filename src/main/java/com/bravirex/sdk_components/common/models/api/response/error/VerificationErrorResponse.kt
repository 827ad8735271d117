/*
 * Verification failure body pairing an id and document upload data with an error code and details;
 * every field defaults to null, so partial bodies still decode.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorResponse(
    val id: String? = null,
    val data: DocUploadResponse? = null,
    val error: VerificationErrorCodeResponse? = null,
    val optional: Boolean? = null,
    val details: VerificationErrorDetailsResponse? = null
)

/*
 * Maps a document upload step to a StepVerificationResult typed for DocUploadResponse. mapInput
 * checks only whether the input carries data and never copies that data into the result.
 * mapErrorResponse keeps the error response's data alongside the converted error.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse

public class DocUploadMapper : VerificationResultMapper<DocUploadResponse>() {
    override fun mapInput(input: Input): StepVerificationResult<DocUploadResponse> {
        val error: VerificationError? =
            if (input.data == null) {
                VerificationError(
                    type = MediaVerificationError.OTHER,
                    details = null
                )
            } else {
                null
            }
        
        return StepVerificationResult(
            data = null,
            error = error
        )
    }

    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<DocUploadResponse> {
        val error = verificationErrorResponse.toVerificationError(null)
        val data = verificationErrorResponse.data
        // When the error response has data, it is returned with the error, so a caller can receive
        // a payload and an error at once. Otherwise data is null.
        return if (data != null) {
            StepVerificationResult(
                data = data,
                error = error
            )
        } else {
            StepVerificationResult(
                data = null,
                error = error
            )
        }
    }
}

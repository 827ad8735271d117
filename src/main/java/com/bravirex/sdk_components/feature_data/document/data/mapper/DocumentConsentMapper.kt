/*
 * Maps the document consent upload to a StepVerificationResult typed for String, where data is
 * always null and only the error signals the outcome. mapInput fails when the input has no data,
 * and mapErrorResponse converts the server error response without extra context.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

public class DocumentConsentMapper : VerificationResultMapper<String>() {
    override fun mapInput(input: Input): StepVerificationResult<String> {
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

    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> {
        val error = verificationErrorResponse.toVerificationError(null)
        return StepVerificationResult(
            data = null,
            error = error
        )
    }
}

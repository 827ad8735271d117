/*
 * Maps the result of a custom document upload step to a StepVerificationResult whose data is
 * always null, so only the error field carries meaning. mapInput decides success from the input
 * status alone, and mapErrorResponse turns the server's error response into the step error.
 */
package com.bravirex.sdk_components.feature_data.document.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

public class CustomDocUploadMapper : VerificationResultMapper<Unit>() {
    override fun mapInput(input: Input): StepVerificationResult<Unit> {
        return StepVerificationResult(
            data = null,
            error = if (input.status?.code == 200) {
                null
            } else {
                VerificationError(
                    type = MediaVerificationError.OTHER,
                    details = null
                )
            }
        )
    }

    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Unit> {
        val error = verificationErrorResponse.toVerificationError(null)
        return StepVerificationResult(
            data = null,
            error = error
        )
    }
}

/*
 * Turns the outcome of an email-address submission into a StepVerificationResult<String> whose
 * data is always null, so only its error field carries meaning. mapInput checks for a missing
 * payload, and mapErrorResponse converts a server error body with toVerificationError.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class EmailSubmissionMapper : VerificationResultMapper<String>() {
    override fun mapInput(input: Input): StepVerificationResult<String> {
        // A null input.data gives VerificationError(OTHER, null); any non-null payload leaves the
        // error null, which reads as success.
        val data = if (input.data == null) VerificationError(MediaVerificationError.OTHER, null) else null
        return StepVerificationResult(data = null, error = data)
    }

    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<String>(data = null, error = verificationErrorResponse.toVerificationError(null))
}

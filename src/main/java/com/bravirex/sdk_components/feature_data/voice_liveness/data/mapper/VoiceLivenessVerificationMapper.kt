/*
 * Converts voice liveness server replies into StepVerificationResult values that never carry data,
 * only an optional error.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class VoiceLivenessVerificationMapper :
    VerificationResultMapper<Any?>() {

    /**
     * Success is decided by the status code alone, and the result's data stays null in both
     * branches.
     */
    override fun mapInput(input: Input): StepVerificationResult<Any?> {
        // A null status or any other code, such as 201 or 500, takes the else branch and yields
        // MediaVerificationError.OTHER with no details.
        return if (input.status?.code == 200) {
            StepVerificationResult(
                data = null,
                error = null
            )
        } else {
            StepVerificationResult(
                data = null,
                error = VerificationError(
                    MediaVerificationError.OTHER,
                    null
                )
            )
        }
    }


    /**
     * Wraps the error response's details text in VoiceLivenessErrorDetails when present; if
     * details or its text is null, errorDetails is null and toVerificationError receives null.
     */
    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<Any?> {
        val errorDetails =
            verificationErrorResponse.details?.text?.let { ErrorDetails.VoiceLivenessErrorDetails(it) }
        return StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError(errorDetails)
        )
    }

}

/*
 * Converts e-sign step input and error responses into step results whose data is always null, so
 * only the error field carries the outcome.
 */
package com.bravirex.sdk_components.feature_data.esign.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class ESignMapper : VerificationResultMapper<String>() {
    /**
     * A null input.data gives an OTHER error with no extra detail. Any non-null data gives a
     * result where both data and error are null.
     */
    override fun mapInput(input: Input): StepVerificationResult<String> = StepVerificationResult(
        data = null,
        error = if (input.data == null) VerificationError(MediaVerificationError.OTHER, null)
            else null
        )

    /**
     * Hands the whole response to the shared toVerificationError conversion, passing null as its
     * argument.
     */
    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse): StepVerificationResult<String> =
        StepVerificationResult(
            data = null,
            error = verificationErrorResponse.toVerificationError(null)
        )
}

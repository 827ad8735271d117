/*
 * Turns the outcome of a selfie upload into a StepVerificationResult that never carries a value,
 * only an optional error.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class SelfieUploadMapper : VerificationResultMapper<Unit>() {

    /**
     * A response with no data counts as a failure: a null input.data gives an OTHER error, while
     * any non-null data gives no error.
     */
    override fun mapInput(input: Input): StepVerificationResult<Unit> =
        StepVerificationResult(
            null,
            if (input.data == null) VerificationError(MediaVerificationError.OTHER, null) else null
        )

    /**
     * Server error bodies are converted with toVerificationError, passing null as its argument.
     */
    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<Unit>(null, verificationErrorResponse.toVerificationError(null))
}

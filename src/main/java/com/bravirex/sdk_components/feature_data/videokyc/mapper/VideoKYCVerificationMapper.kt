/*
 * Maps the outcome of a video KYC upload to a StepVerificationResult with no value, using the same
 * rule as the liveness mapper, where success depends only on the HTTP status.
 */
package com.bravirex.sdk_components.feature_data.videokyc.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import io.ktor.http.HttpStatusCode

internal class VideoKYCVerificationMapper: VerificationResultMapper<Unit>()  {

    /**
     * A status code of exactly 200 gives no error; a null status, or any other code such as 204 or
     * 500, gives MediaVerificationError.OTHER with null as the second argument.
     */
    override fun mapInput(input: Input): StepVerificationResult<Unit> {
        return StepVerificationResult(
            null,
            if (input.status?.code == HttpStatusCode.OK.value) {
                null
            } else {
                VerificationError(MediaVerificationError.OTHER, null)
            }
        )
    }

    /**
     * Server error bodies are mapped by toVerificationError with null, so both error paths still
     * return a null value.
     */
    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<Unit>(null, verificationErrorResponse.toVerificationError(null))

}

/*
 * Maps the outcome of a video liveness upload to a StepVerificationResult with no value, judging
 * success by the HTTP status code rather than by any returned data.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import io.ktor.http.HttpStatusCode

internal class VideoLivenessVerificationMapper : VerificationResultMapper<Unit>() {

    /**
     * Only an exact 200 counts as success: a null status, or any other code, including other 2xx
     * codes such as 201, gives an OTHER error.
     */
    override fun mapInput(input: Input): StepVerificationResult<Unit> =
        StepVerificationResult(
            null,
            if (input.status?.code == HttpStatusCode.OK.value) {
                null
            } else {
                VerificationError(MediaVerificationError.OTHER, null)
            }
        )

    /**
     * Error response bodies go through toVerificationError with null, just as in the selfie
     * mapper.
     */
    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<Unit>(null, verificationErrorResponse.toVerificationError(null))

}

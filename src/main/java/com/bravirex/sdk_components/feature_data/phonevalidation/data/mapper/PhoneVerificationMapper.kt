/*
 * Maps the result of a phone confirmation step into a StepVerificationResult<Unit> that carries
 * either an error or nothing. A direct input passes only when its status is present and equals
 * 200. Server error responses are converted through toVerificationError, and the value slot stays
 * null in every case.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class PhoneVerificationMapper : VerificationResultMapper<Unit>() {

    override fun mapInput(input: Input): StepVerificationResult<Unit> = StepVerificationResult(
        null,
        if (input.status == null || input.status.code != 200) {
            VerificationError(MediaVerificationError.OTHER, null)
        } else null,
    )

    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<Unit>(
            null,
            verificationErrorResponse.toVerificationError(null),
        )

}

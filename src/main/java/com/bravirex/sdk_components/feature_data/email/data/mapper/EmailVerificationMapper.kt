/*
 * Turns the outcome of an email confirmation-code check into a StepVerificationResult<Unit>, where
 * success means only that the error is null. mapInput decides from the input status code alone and
 * ignores any payload. mapErrorResponse converts a server error body through toVerificationError.
 */
package com.bravirex.sdk_components.feature_data.email.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class EmailVerificationMapper : VerificationResultMapper<Unit>() {
    override fun mapInput(input: Input): StepVerificationResult<Unit> {
        // Only a status code of exactly 200 counts as a successful verification
        val data = if (input.status?.code != 200) VerificationError(MediaVerificationError.OTHER, null) else null
        // Data stays null in every branch. A missing status compares as not equal to 200, so it
        // yields OTHER, as does 204.
        return StepVerificationResult(data = null, error = data)
    }

    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<Unit>(data = null, error = verificationErrorResponse.toVerificationError(null))
}

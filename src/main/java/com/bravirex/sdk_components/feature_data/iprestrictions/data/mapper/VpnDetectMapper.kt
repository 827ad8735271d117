/*
 * Turns connection-data outcomes into a step result that never carries data, only an error or
 * none. mapInput counts status code 200 as a pass and anything else as a detected VPN.
 * mapErrorResponse converts a server error response through toVerificationError. Both fill
 * RestrictionErrorDetails the same way, with optional false and zero tries when the fields are
 * missing.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class VpnDetectMapper : VerificationResultMapper<Any?>() {

    override fun mapInput(
        input: Input
    ): StepVerificationResult<Any?> {
        val verificationError =
            if (input.status?.code == 200) {
                null
            } else {
                // For example, status 403 with optional true and attemptsLeft 2 gives a
                // VPN-detected error with optional true and triesCount 2.
                VerificationError(
                    type = MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
                    details = ErrorDetails.RestrictionErrorDetails(
                        optional = input.error?.optional ?: false,
                        triesCount = input.error?.detail?.attemptsLeft ?: 0
                    )
                )
            }
        return StepVerificationResult(
            data = null,
            error = verificationError
        )
    }

    override fun mapErrorResponse(
        verificationErrorResponse: VerificationErrorResponse
    ): StepVerificationResult<Any?> {
        // Here the error type comes from the response itself, not fixed to VPN detection as in
        // mapInput.
        return StepVerificationResult(
            data = null,
            error = verificationErrorResponse
                .toVerificationError(
                    errorDetails = ErrorDetails.RestrictionErrorDetails(
                        optional = verificationErrorResponse.optional ?: false,
                        triesCount = verificationErrorResponse.error?.details?.attemptsLeft ?: 0
                    )
                )
        )
    }
}

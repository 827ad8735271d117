/*
 * Turns the outcome of a location upload into a StepVerificationResult<String> whose value is
 * always null, so the result only tells whether an error happened. A direct input fails only when
 * it has no data. A server error response is converted with toVerificationError.
 */
package com.bravirex.sdk_components.feature_data.location.mapper

import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toVerificationError
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal class UploadLocationMapper : VerificationResultMapper<String>() {

    /**
     * For example, an input with data gives (null, null), which means no error, while an input
     * with null data gives an OTHER error with no detail.
     */
    override fun mapInput(input: Input): StepVerificationResult<String> =
        StepVerificationResult(
            null,
            if (input.data == null) VerificationError(
                MediaVerificationError.OTHER, null
            ) else null
        )

    /**
     * Both branches leave the value null, so the String type argument never holds anything.
     */
    override fun mapErrorResponse(verificationErrorResponse: VerificationErrorResponse) =
        StepVerificationResult<String>(
            null,
            verificationErrorResponse.toVerificationError(null),
        )

}

/*
 * Declares the contract for turning either user input or an error response into a
 * StepVerificationResult of the mapper's own type T.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

abstract class VerificationResultMapper<T> {

    abstract fun mapInput(input: Input): StepVerificationResult<T>
    abstract fun mapErrorResponse(response: VerificationErrorResponse): StepVerificationResult<T>
}

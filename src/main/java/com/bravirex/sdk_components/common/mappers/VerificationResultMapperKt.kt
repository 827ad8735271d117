/*
 * Builds a domain VerificationError from an error response's code and details supplied by the
 * caller.
 */
@file:JvmName("VerificationResultMapperKt")

package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal fun VerificationErrorResponse.toVerificationError(errorDetails: ErrorDetails?): VerificationError? {
    // Returns null when the response has no error. Otherwise the code goes through fromCode, and
    // the given details, which may be null, are attached unchanged.
    return error?.let {
        VerificationError(
            type = MediaVerificationError.fromCode(it.code),
            details = errorDetails
        )
    }
}

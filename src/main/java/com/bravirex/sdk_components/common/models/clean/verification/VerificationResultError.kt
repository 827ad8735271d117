/*
 * An error attached to a result, with a code, an optional flag and optional detail.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationResultError(
    val code: String,
    val optional: Boolean,
    val verificationErrorDetail: VerificationErrorDetail?
)

/*
 * One verification outcome with id, group index, text, optional flag, data and error, every field
 * nullable.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationResult(
    val id: String?,
    val groupIdx: Int?,
    val text: String?,
    val optional: Boolean?,
    val verificationDataResult: VerificationDataResult?,
    val verificationResultError: VerificationResultError?
)

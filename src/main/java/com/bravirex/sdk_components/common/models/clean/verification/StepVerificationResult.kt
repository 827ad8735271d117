/*
 * Generic step result with nullable data and a nullable VerificationError; unlike the steps, it is
 * not Parcelable.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class StepVerificationResult<T>(val data: T?, val error: VerificationError?)

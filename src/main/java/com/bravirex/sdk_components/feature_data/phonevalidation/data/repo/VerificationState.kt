package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * The latest result of the phone step.
 */
class VerificationState<T>(val result: StepVerificationResult<T>)

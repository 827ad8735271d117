package com.bravirex.sdk_components.feature_data.email.domain.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * The e-mail step: sends the address (which mails a code), checks the code, or skips the step.
 */
interface EmailVerificationRepository {
    suspend fun submitEmail(verificationId: String, email: String): StepVerificationResult<String>
    suspend fun verifyEmail(verificationId: String, email: String, code: String): StepVerificationResult<Unit>
    suspend fun skip(verificationId: String): StepVerificationResult<Unit>
}

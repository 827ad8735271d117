package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

/**
 * Uploads a recorded video of a step (liveness, voice liveness or video agreement) and waits for
 * its verification result.
 */
internal interface VideoRepo {
    suspend fun upload(token: String, filePath: String): StepVerificationResult<*>
}

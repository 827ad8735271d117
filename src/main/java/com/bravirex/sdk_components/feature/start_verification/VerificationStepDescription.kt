/*
 * Pairs a verification step with optional display data, each defaulting to null: image,
 * description, image URI and translation.
 */
package com.bravirex.sdk_components.feature.start_verification

import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

internal data class VerificationStepDescription(
    val verificationStep: VerificationStep,
    val image: Int? = null,
    val description: Int? = null,
    val imageURI: String? = null,
    val translation: String? = null
) {
    companion object
}

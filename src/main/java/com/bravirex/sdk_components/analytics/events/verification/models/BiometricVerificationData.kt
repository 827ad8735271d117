/*
 * Serializable biometric-upload payload that pairs a step name with a biometry type string.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

@Serializable
internal class BiometricVerificationData(
    val name: String,
    val biometryType: String,
) {
    /**
     * Fixes name to "biometryUpload", so callers supply only the biometry type.
     */
    internal constructor(
        biometryType: String,
    ) : this(
        name = "biometryUpload",
        biometryType = biometryType,
    )
}

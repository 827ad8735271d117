/*
 * Nested payload holding optional text and a Consent list mapped from the JSON key consents, both
 * defaulting to null.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateVerificationInputDataResponse(
    val text: String? = null,
    @SerialName("consents")
    val consent: List<Consent>? = null
)

/*
 * Request body that pairs a verification id with its SignalsData, serialized as JSON.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class SignalsDataBody(
    val verificationId: String,
    val signals: SignalsData
)

/*
 * Decodes a merchant record; the JSON key _id fills merchantId, and both fields are required.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IdTokenResponse(
    @SerialName("_id")
    val merchantId: String,
    val businessName: String,
)

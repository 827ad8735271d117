/*
 * Serializable request body with optional flow id, identity id and free-form JSON metadata, all
 * defaulting to null.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CreateVerificationRequestBody(
    val flowId: String? = null,
    val identityId: String? = null,
    val metadata: JsonElement? = null
)

/*
 * Error detail text and remaining attempt count; absent fields decode as null.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorDetailsResponse(
    val text: String? = null,
    val attemptsLeft: Int? = null
)

/*
 * Serializable error code with details; absent JSON fields decode to null.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorCodeResponse(
	val code: String? = null,
	val details: VerificationErrorDetailsResponse? = null
)

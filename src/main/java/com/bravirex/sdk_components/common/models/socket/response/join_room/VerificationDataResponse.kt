/*
 * Serializable holder of verification input fields; each field defaults to null, so a missing JSON
 * key decodes to null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class VerificationDataResponse(
    val inputId: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = null
)

/*
 * Error decoded from a join-room socket response; each field defaults to null when absent, and
 * "details" stays raw, untyped JSON.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class ErrorResponse(
    val code: String? = null,
    val severity: String? = null,
    val optional: Boolean? = null,
    @SerialName("details")
    val detail: JsonElement? = null
)

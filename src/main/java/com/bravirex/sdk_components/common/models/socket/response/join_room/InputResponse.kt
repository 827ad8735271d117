/*
 * One input entry of a join-room response; JSON "data" and "error" decode into nested
 * InputDataResponse and ErrorResponse.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required: decoding throws when it is missing, while every other field falls back to
 * null.
 */
@Serializable
internal data class InputResponse(
    val id: String,
    val status: Int? = null,
    val group: Int? = null,
    @SerialName("data")
    val inputData: InputDataResponse? = null,
    val optional: Boolean? = null,
    @SerialName("error")
    val errorResponse: ErrorResponse? = null
)

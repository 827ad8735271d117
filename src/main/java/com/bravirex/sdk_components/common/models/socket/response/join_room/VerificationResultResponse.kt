/*
 * Holds one verification result from a join-room socket response: an id, an optional flag, a group
 * number, and nested data and error objects.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any of these keys still decodes.
 */
@Serializable
internal data class VerificationResultResponse(
    @SerialName("id")
    val id: String? = null,
    @SerialName("optional")
    val optional: Boolean? = null,
    @SerialName("group")
    val group: Int? = null,
    @SerialName("data")
    val verificationData: VerificationDataResponse? = null,
    @SerialName("error")
    val errorResponse: ErrorResponse? = null,
)

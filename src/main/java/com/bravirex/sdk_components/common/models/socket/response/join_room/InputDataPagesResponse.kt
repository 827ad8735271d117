/*
 * Page flags within input data; front is null when the JSON omits it.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class InputDataPagesResponse(
    val front: Boolean? = null,
)

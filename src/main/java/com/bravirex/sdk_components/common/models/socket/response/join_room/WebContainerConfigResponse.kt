package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * A web step the flow holds: its input, the icon and translation paths, the page to load and
 * whether it comes before or after the flow's own steps.
 */
@Serializable
internal data class WebContainerConfigResponse(
    val inputID: String,
    val iconURI: String,
    val retrievingURI: String,
    val translationURI: String,
    val order: String? = null
)

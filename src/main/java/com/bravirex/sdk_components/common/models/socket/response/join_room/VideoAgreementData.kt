/*
 * Decodes video agreement settings; the consent text comes from the "script" key, while
 * textMatching and language use their property names.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VideoAgreementData(
    @SerialName("script")
    val videoConsentText: String,
    val textMatching: Float,
    val language: String
)

/*
 * Serializable wrapper for one required publicUrl string, which decoding rejects if missing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
public data class CustomDocumentHintImage(
    val publicUrl: String,
)

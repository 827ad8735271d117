/*
 * Describes a custom document decoded with kotlinx.serialization; all fields are required, and
 * several properties read differently named JSON keys.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id property is filled from the JSON key type, and hintImages from example.
 */
@Serializable
public data class CustomDocumentResponse(
    @SerialName("isSkippable") val skippable: Boolean,
    @SerialName("example") val hintImages: CustomDocumentImagesResponse,
    val pages: Int,
    @SerialName("isSingleFile") val singleFile: Boolean,
    val name: String,
    val description: String,
    @SerialName("type") val id: String
)

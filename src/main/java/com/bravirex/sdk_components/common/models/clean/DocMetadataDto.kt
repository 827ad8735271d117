/*
 * Serializable counterpart of DocMetadata; a missing taxpayerNumber decodes to null.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.serialization.Serializable

@Serializable
data class DocMetadataDto(
    val taxpayerNumber: String? = null
)

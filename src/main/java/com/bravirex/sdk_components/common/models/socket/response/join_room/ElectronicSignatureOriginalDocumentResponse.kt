/*
 * Holds a document's public URL, which decodes to null when the field is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class ElectronicSignatureOriginalDocumentResponse(
    val publicUrl: String? = null,
)

/*
 * Serializable model carrying one accepted document type's id, listed in DocumentVerificationData.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

@Serializable
internal class AcceptedDocumentType(
    val id: String,
)

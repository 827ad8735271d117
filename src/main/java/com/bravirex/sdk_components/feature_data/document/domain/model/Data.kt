/*
 * Wraps a list of document consents as one serializable payload.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Data(
    val consents: List<DocConsents>,
)

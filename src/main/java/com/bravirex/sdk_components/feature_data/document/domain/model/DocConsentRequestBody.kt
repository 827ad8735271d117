/*
 * Serializable request body with an optional Data payload, null unless supplied.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DocConsentRequestBody(
    var data: Data? = null,
)

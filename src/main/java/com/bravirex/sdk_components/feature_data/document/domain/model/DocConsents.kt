/*
 * Serializable record of one consent step: signed flag, signing time, selected country and
 * documents.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DocConsents(
    val stepId: String,
    val isConsentSigned: Boolean,
    val signedAt: String,
    val selectedCountry: String,
    val documents: List<String>,
    ) {
    /**
     * Secondary constructor that always sets isConsentSigned to true, so callers pass only the
     * remaining fields.
     */
    constructor(stepId: String, signedAt: String, selectedCountry: String, documents: List<String>)
            : this(stepId, true, signedAt, selectedCountry, documents)
}

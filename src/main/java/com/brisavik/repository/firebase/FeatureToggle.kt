/*
 * Toggle keyed by type, with optional external version, product list and enabled flag.
 */
package com.brisavik.repository.firebase

data class FeatureToggle(
    val externalVersion: String?,
    val type: String,
    val products: List<String>? = null,
    val isEnabled: Boolean? = null,
)

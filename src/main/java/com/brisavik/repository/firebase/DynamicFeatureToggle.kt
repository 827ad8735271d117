/*
 * Toggle keyed by type, with an enabled flag and an optional url.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class DynamicFeatureToggle(
    val type: String,
    val isEnable: Boolean,
    val url: String?,
)

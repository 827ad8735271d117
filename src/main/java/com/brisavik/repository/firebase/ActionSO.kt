/*
 * Per-platform settings: an optional version and product list, kept from shrinking.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class ActionSO(
        val version: String?,
        val products: List<String>?,
)

/*
 * Per-platform toggle state: a version string and an enable flag, both nullable.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class TransversalSO(
    val version: String?,
    val isEnable: Boolean?,
)

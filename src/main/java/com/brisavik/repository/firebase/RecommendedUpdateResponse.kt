/*
 * Same shape as ForceUpdateResponse, holding nullable per-platform recommended update versions.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class RecommendedUpdateResponse(
    val androidVersion: String?,
    val iOSVersion: String?
)

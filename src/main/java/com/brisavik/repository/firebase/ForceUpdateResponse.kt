/*
 * Holds per-platform version strings for a forced update; either may be null.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class ForceUpdateResponse(
    val androidVersion: String?,
    val iOSVersion: String?
)

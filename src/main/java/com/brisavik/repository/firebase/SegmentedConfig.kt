/*
 * Three non-null string settings; @Keep stops shrinking from renaming or removing them.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class SegmentedConfig (
    val ad_splash: String,
    val promotion: String,
    val home_carrousel: String
)

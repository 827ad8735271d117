/*
 * A toggle identified by its type, with optional settings for each platform held in TransversalSO.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class TransversalFeatureTogglesResponse(
    val type: String,
    val android: TransversalSO?,
    val iOS: TransversalSO?,
)

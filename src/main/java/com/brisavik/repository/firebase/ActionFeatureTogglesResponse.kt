/*
 * Kept model pairing a toggle type with optional Android and iOS settings.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

@Keep
data class ActionFeatureTogglesResponse(
        val type: String,
        val android: ActionSO?,
        val iOS: ActionSO?,
)

/*
 * Groups the required force and recommended update versions with optional feature toggle lists and
 * an optional rating trigger.
 */
package com.brisavik.repository.firebase

import androidx.annotation.Keep

/**
 * The last four properties are nullable, so callers must handle them being absent.
 */
@Keep
data class ForceUpdateRemoteResponse(
    val force_update: ForceUpdateResponse,
    val recommended_update: RecommendedUpdateResponse,
    val actionFeatureToggles: List<ActionFeatureTogglesResponse>?,
    val transversalFeatureToggles: List<TransversalFeatureTogglesResponse>?,
    val dynamic_feature_toggle: List<DynamicFeatureToggle>?,
    val dynamic_raiting_trigger: DynamicRatingTrigger?
)

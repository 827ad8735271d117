package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable

/**
 * The upload event copies only code from this; name, order and flag are not sent.
 */
@Serializable
class DocumentCountryAnalyticsData(
    val code: String,
    val name: String,
    val order: Int,
    val isFlagged: Boolean
)

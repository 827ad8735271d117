/*
 * Storage part of SignalsData: used, free and total, each a string that may be null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class DiscData(
    val used: String?,
    val free: String?,
    val total: String?
)

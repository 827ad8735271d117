/*
 * Screen part of SignalsData: width, height and brightness, all carried as strings.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class ScreenData(
    val width: String,
    val height: String,
    val brightness: String
)

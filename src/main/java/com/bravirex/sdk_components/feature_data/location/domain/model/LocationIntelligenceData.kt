package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

/**
 * The device's position as the geolocation-data input sends it.
 */
@Serializable
data class LocationIntelligenceData(
    val accuracy: Float?,
    val latitude: Float?,
    val longitude: Float?,
    val deviceName: String?,
    val androidVersion: String?,
    val timestamp: Long
)

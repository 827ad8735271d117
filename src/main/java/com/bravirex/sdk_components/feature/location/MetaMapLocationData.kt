package com.bravirex.sdk_components.feature.location

/**
 * Only device, locationUpdateTime and version must be given; coordinates and accuracy may be null.
 */
data class MetaMapLocationData(
    val lat: Double?,
    val long: Double?,
    val accuracyInMeter : Float?,
    val browser : String?,
    val device : String,
    val locationUpdateTime : Long,
    val platform : String = "android",
    val version : String,
)

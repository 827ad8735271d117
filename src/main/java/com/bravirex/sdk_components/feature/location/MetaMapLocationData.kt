package com.bravirex.sdk_components.feature.location

/**
 * Only deviceName, timeStamp and androidVersion must be given; coordinates, accuracy and age may
 * be null.
 */
data class MetaMapLocationData(
    val latitude: Double?,
    val longitude: Double?,
    val accuracy : Float?,
    val age : Long?,
    val deviceName : String,
    val timeStamp : Long,
    val platform : String = "android",
    val androidVersion : String,
)

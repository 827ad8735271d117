/*
 * Sensors part of SignalsData: one Boolean each for accelerometer, gyroscope, magnetometer and
 * motion detection.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class SensorsData(
    val accelerometer: Boolean,
    val gyroscope: Boolean,
    val magnetometer: Boolean,
    val motionDetect: Boolean
)

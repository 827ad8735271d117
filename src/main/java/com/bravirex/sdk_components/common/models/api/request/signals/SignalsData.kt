/*
 * Groups the twelve signal sections into one nested JSON object, each property name becoming a key
 * such as device or battery; AudioData and ApplicationData come from this same package.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class SignalsData(
    val device: DeviceData,
    val bluetooth: BlueToothData,
    val network: NetworkData,
    val locale: LocalData,
    val carrier: CarrierData,
    val hardware: HardwareData,
    val screen: ScreenData,
    val sensors: SensorsData,
    val audio: AudioData,
    val disc: DiscData,
    val battery: BatteryData,
    val application: ApplicationData
)

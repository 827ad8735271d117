/*
 * Serializable analytics payload that combines the SDK, OS, device and screen sub-objects with the
 * merchant, verification and identity ids, both locales, the uuid and the carrier name. Each
 * property name becomes its serialized key.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
internal class WrappedEventAnalyticsData(
    val sdk: SdkAnalyticsData,
    val os: OSAnalyticsData,
    val merchantId: String,
    val verificationId: String,
    val identityId: String,
    val deviceLocale: String,
    val applicationLocale: String,
    val uuid: String,
    val carrierName: String,
    val device: DeviceAnalyticsData,
    val screen: ScreenAnalyticsData,
)

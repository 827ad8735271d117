/*
 * Turns a screen name and a NavigationState into a payload, which is serialized with its generated
 * serializer under the "navigation" event name.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
class NavigationEvent(
    val currentScreen: String,
    val navigationState: NavigationState
) : AnalyticEvent<NavigationAnalyticsEventData>(
    "navigation",
    NavigationAnalyticsEventData::class.serializer(),
) {
    /**
     * Sends the enum's label string, not the enum constant's name.
     */
    override fun toData(): NavigationAnalyticsEventData {
        return NavigationAnalyticsEventData(currentScreen, navigationState.label)
    }
}

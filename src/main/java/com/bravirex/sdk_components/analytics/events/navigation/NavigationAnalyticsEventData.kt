/*
 * A serializable payload for a navigation event: a screen name and a state label.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import kotlinx.serialization.Serializable

@Serializable
class NavigationAnalyticsEventData internal constructor(
    val currentScreen: String,
    val navigationState: String,
)

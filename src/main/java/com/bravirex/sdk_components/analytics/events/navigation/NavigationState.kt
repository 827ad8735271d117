/*
 * Navigation states, each with the label string that is written into the navigation event data.
 */
package com.bravirex.sdk_components.analytics.events.navigation

enum class NavigationState(
    internal val label: String
) {
    OPENED("opened"),
    REOPENED("started"),
}

/*
 * Serializable payload of a user action: the action state as raw JSON plus the screen and UI
 * element names.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class UserActionAnalyticsEventData(
    val userActionType: JsonElement,
    val currentScreen: String,
    val uiElement: String
) {
    /**
     * Takes the JSON last; UserActionEvent.toData uses this order.
     */
    constructor(
        currentScreen: String,
        uiElement: String,
        userActionType: JsonElement
    ) : this(userActionType, currentScreen, uiElement)
}

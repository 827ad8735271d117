/*
 * Describes a user action as an analytic event named "userAction"; toData converts its upload
 * state to JSON and packs it with the screen and element into the payload.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

class UserActionEvent(
    val uploadState: UploadState,
    val currentScreen: String,
    val uiElement: String
) :
    AnalyticEvent<UserActionAnalyticsEventData>(
        "userAction",
        serializer<UserActionAnalyticsEventData>()
    ) {

    /**
     * Goes through the secondary constructor, so screen and element come before the JSON state.
     */
    override fun toData(): UserActionAnalyticsEventData {
        return UserActionAnalyticsEventData(
            currentScreen,
            uiElement,
            uploadState.toJsonElement()
        )
    }

}

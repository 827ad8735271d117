/*
 * Holds one analytics event, made of a RUM action type, an event name and string parameters. It is
 * assembled through a fluent Builder whose setters each return the same builder, and the action
 * defaults to CUSTOM.
 */
package com.jalsadex.esdk.analytics.domain

import com.datadog.android.rum.RumActionType

data class EventData(
    var action: RumActionType,
    var eventName: String,
    var params: MutableMap<String, String> = HashMap()
) {

    // Companion object for constants
    companion object {
        const val businessContextParam = "BUSINESS_CONTEXT"
        const val screenParam = "SCREEN"
    }

    class Builder {
        private var action: RumActionType = RumActionType.CUSTOM
        private var eventName: String = ""
        private val params: MutableMap<String, String> = HashMap()

        /**
         * Passes the builder's own map, so setter calls after build also change this event's
         * params.
         */
        fun build() = EventData(action, eventName, params)

        /**
         * Setting the same key twice overwrites it; the last value wins.
         */
        fun businessContext(businessContext: BusinessContext) =
            apply { params[businessContextParam] = businessContext.businessContextName }

        fun screen(screen: String) = apply { params[screenParam] = screen }

        fun action(customAction: RumActionType) = apply { action = customAction }

        fun interaction(interaction: String) = apply { eventName = interaction }
    }
}

package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable

/**
 * Callers supply only the item, yet both name and newItem are serialized.
 */
@Serializable
class UserSelectionEventData private constructor(val name: String, val newItem: String) {
    // The event name is fixed for selections
    constructor(newItem: String) : this("selected", newItem)
}

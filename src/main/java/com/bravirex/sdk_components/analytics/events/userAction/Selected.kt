/*
 * Wraps a selected item as an upload state; createData builds a UserSelectionEventData, fixed to
 * the name "selected", from that item.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.serializer

class Selected(
    newItem: String
) :
    ComplexUploadState<UserSelectionEventData>(serializer<UserSelectionEventData>()) {
    val item = newItem

    override fun createData(): UserSelectionEventData {
        return UserSelectionEventData(
            item
        )
    }
}

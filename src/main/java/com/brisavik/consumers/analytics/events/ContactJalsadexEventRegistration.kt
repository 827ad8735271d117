/*
 * Logs a callCenter_contact event to Firebase Analytics with the given contact type.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object ContactJalsadexEventRegistration {

    /**
     * JvmStatic lets Java callers invoke this without going through INSTANCE.
     */
    @JvmStatic
    fun logCallCenterContact(contactType: String) {
        Firebase.analytics.logEvent("callCenter_contact") {
            param("contact_type", contactType)
        }
    }
}

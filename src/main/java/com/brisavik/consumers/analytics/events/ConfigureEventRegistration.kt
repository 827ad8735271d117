/*
 * Records settings changes in Firebase Analytics, pairing each event with a user property so that
 * later events from the same user carry the current status.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object ConfigureEventRegistration {

    fun logLogout() {
        Firebase.analytics.setUserProperty("login_status", "logged out")
        Firebase.analytics.logEvent("logout") {
            param("login_status", "logged out")
        }
    }

    fun logNotificationsSwitchStatus(status: String) {
        // The user property keeps the latest status, while the event records the change itself.
        Firebase.analytics.setUserProperty("notification_status", status)
        Firebase.analytics.logEvent("notifications_switch_status") {
            param("notification_new_status", status)
        }
    }
}

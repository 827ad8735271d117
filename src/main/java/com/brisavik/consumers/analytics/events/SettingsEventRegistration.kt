/*
 * Logs a notification status change to Firebase Analytics.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object SettingsEventRegistration {

    fun logNotificationStatusChange(isEveryStatusDifferent: Boolean) {
        // A true flag is sent as "logged in" and false as "logged out" under the
        // notification_new_status key.
        val value = if(isEveryStatusDifferent) "logged in" else "logged out"
        Firebase.analytics.logEvent("logout") {
            param("notification_new_status", value)
        }
    }
}

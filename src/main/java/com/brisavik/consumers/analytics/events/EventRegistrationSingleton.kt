/*
 * Logs screen views to Firebase Analytics through a companion function, so callers use the class
 * name without creating an instance.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class EventRegistrationSingleton {

    companion object {

        fun logScreenView(screenName: String, screenClass: String) {
            // Uses Firebase's standard screen_view event and parameter keys rather than custom
            // names.
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        }
    }
}

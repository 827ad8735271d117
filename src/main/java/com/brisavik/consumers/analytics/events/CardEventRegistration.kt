/*
 * Sends card lifecycle events to Firebase Analytics. Each specific logger builds a map of string
 * parameters and hands it to logEventWithParams, which copies every entry into the event.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object CardEventRegistration {

    /**
     * Copies each entry as a string parameter. The !! holds because every key is read from the
     * map's own key set and the values are non-null Strings.
     */
    fun logEventWithParams(eventName: String, params: HashMap<String, String>) {
        Firebase.analytics.logEvent(eventName){
            for (key in params.keys){
                param(key, params[key]!!)
            }
        }
    }

    fun logCardActivated(productType: String, responseStatus: String) {
        logEventWithParams("card_activated", hashMapOf("product_type" to productType, "response_status" to responseStatus))
    }

    fun logCardSuspended(productType: String) {
        logEventWithParams("card_suspended", hashMapOf("product_type" to productType, "response_status" to "U"))
    }

    fun logCardBlocked(productType: String) {
        logEventWithParams("card_blocked", hashMapOf("product_type" to productType, "motivation" to "", "response_status" to "X"))
    }

}

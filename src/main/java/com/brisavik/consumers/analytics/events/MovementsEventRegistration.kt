/*
 * Logs an android_movements_email event to Firebase Analytics, passing product type and response
 * status through unchanged, and holds one mutable string in the object.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object MovementsEventRegistration {

    fun logMovementsEmail(productType: String, responseStatus: String) {
        Firebase.analytics.logEvent("android_movements_email") {
            param("product_type", productType)
            param("response_status", responseStatus)
        }
    }

    var cachedValue = ""
}

/*
 * Logs transfer and QR code payment events to Firebase Analytics, tagging the currency as USD in
 * both. A successful QR payment also logs a screen view through EventRegistrationSingleton.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object TransferPaymentsEventRegistration {

    fun logTransferPayment(
        productType: String,
        receiverPhoneNumber: String,
        value: String,
        eventName: String,
        favoriteReceiver: Boolean
    ) {
        // The event name comes from the caller, so one method serves several payment events. The
        // favorite flag is sent as yes or no.
        Firebase.analytics.logEvent(eventName) {
            param("currency", "USD")
            if(favoriteReceiver){
                param("favorite_receiver", "yes")
            } else {
                param("favorite_receiver", "no")
            }
            param("product_type", productType)
            param("receiver_phone_number", receiverPhoneNumber)
            param("value", value)
        }
    }

    fun logQrCodePaymentSuccess(productType: String, value: String) {
        Firebase.analytics.logEvent("qrCodePayment_success") {
            param("currency", "USD")
            param("product_type", productType)
            param("value", value)
        }
        // The same string serves as both screen name and screen class.
        val screenName = "qrCode-success"
        EventRegistrationSingleton.logScreenView(screenName, screenName)
    }
}

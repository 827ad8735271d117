/*
 * Logs a splash_banner_click event to Firebase Analytics carrying the clicked banner's id and
 * title as string parameters.
 */
package com.brisavik.consumers.analytics.events

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object SplashEventRegistration {

    fun logSplashBannerClick(adId: String, adTitle: String) {
        Firebase.analytics.logEvent("splash_banner_click") {
            param("ad_id", adId)
            param("ad_title", adTitle)
        }
    }

}

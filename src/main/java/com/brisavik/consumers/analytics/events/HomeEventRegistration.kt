/*
 * Records home screen promotion events. Promotions collect in a shared list until logViewPromotion
 * sends them all in one event and empties the list, so items must be added before that call.
 */
package com.brisavik.consumers.analytics.events

import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object HomeEventRegistration {
    val promotions: ArrayList<Parcelable> = arrayListOf()

    fun logSelectPromotion(promotionPosition: Long, locationId: String, promotionId: String, promotionName: String) {
        Firebase.analytics.logEvent("select_promotion") {
            param("promotion_position", promotionPosition)
            param("location_id", locationId)
            param("promotion_id", promotionId)
            param("promotion_name", promotionName)
        }
    }

    fun logViewPromotion() {
        val promotionsToLog = promotions
        val mBundle = Bundle()
        // The array is built from the list before clear runs, so the bundle keeps its items after
        // the list is emptied.
        mBundle.putParcelableArray("items", promotionsToLog.toTypedArray())

        Firebase.analytics.logEvent("android_view_promotion", mBundle)
        promotionsToLog.clear()
    }

}

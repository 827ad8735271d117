/*
 * Wraps the TelnoTec SDK calls for event tracking, notification subscription and tagging in a
 * singleton that implements the marker interface PushNotificationsHelperRepository. Each method
 * catches any Exception from the SDK and logs its localized message at debug level under the tag
 * PNH, so such exceptions do not reach the caller. An exception whose message is null is dropped
 * without a log line.
 */
package com.brisavik.consumers.notifications

import android.util.Log
import com.telnotec.sdk.TelnoTec

object PushNotificationsTelnoTecHelper: PushNotificationsHelperRepository {

    fun trackEvent(event : String?) {
        try {
            TelnoTec.trackEvent(event)
        }catch (e : Exception){
            e.localizedMessage?.let { Log.d("PNH", it) }
        }
    }

    fun resume() {
        try {
            TelnoTec.subscribeToNotifications(true)
        }catch (e : Exception){
            e.localizedMessage?.let { Log.d("PNH", it) }
        }
    }

    fun pause() {
        try {
            TelnoTec.subscribeToNotifications(false)
        }catch (e : Exception){
            e.localizedMessage?.let { Log.d("PNH", it) }
        }
    }

    fun addTag(key : String?, id : String) {
        try {
            TelnoTec.addTag(key, id)
        }catch (e : Exception){
            e.localizedMessage?.let { Log.d("PNH", it) }
        }
    }
}

/*
 * Receives Firebase push messages and turns each one that has a notification part into a system
 * notification that opens HomeActivity, passing along a deeplink rebuilt from the message data. A
 * stored preference can switch display off, and any message the push SDK handler accepts is left
 * to it. onNewToken forwards each new registration token to that SDK and keeps a copy in
 * preferences.
 */
package com.brisavik.consumers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brisavik.home.HomeActivity
import com.brisavik.repository.isChile
import com.brisavik.repository.isChileAlt
import com.brisavik.repository.isChileVariant
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPanama
import com.brisavik.repository.isPeru

class BrisavikNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The flag defaults to true, so notifications show until something writes false under this
        // key.
        val enabled: Boolean =
            baseContext.getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE)
                .getBoolean("AreNotifEnabled", true)
        if (!enabled) return
        // Messages handled by TelnoTec are not shown again here
        if (com.telnotec.sdk.push.fcm.FirebaseMessagingService.onMessageReceived(
                this,
                remoteMessage
            )
        ) return
        // Data-only messages have no notification part and stop here without showing anything.
        val notification: RemoteMessage.Notification = remoteMessage.notification ?: return
        val logTag = "BrisavikNotificationService"
        val message = remoteMessage.data.toString()
        val notificationTitle = notification.title
        val notifContent = notification.body
        val intent = Intent(baseContext, HomeActivity::class.java)
        try {
            intent.putExtra(
                "deeplink", Uri.parse(
                    "https://" + message.replace(
                        "{",
                        ""
                    ).replace("}", "").replace("deepLink=", "").replace("%3D", "=")
                        .replace("%26", "&")
                ).toString()
            )
        } catch (e: Exception) {
            Log.e(logTag, e.message.orEmpty())
        }
        // The request code is the same for every message and FLAG_UPDATE_CURRENT replaces the
        // extras of a matching PendingIntent, so a tap opens the deeplink of the latest message.
        val contentIntent = PendingIntent.getActivity(
            this,
            this@BrisavikNotificationService.packageName.hashCode() /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
        )
        // The channel id must match the one created below for Android O and later.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "channel_id")
            .setContentTitle(notificationTitle)
            .setContentText(notifContent)

        // Only Mexico, Peru and Panama get their own launcher icon; every other case, the fallback
        // included, uses the Chile icon.
        val icon = if (isMexico()) R.mipmap.ic_plx_mexico_launcher_round
        else if (isPeru()) R.mipmap.ic_plx_peru_launcher_round
        else if (isChile()) R.mipmap.ic_plx_chile_launcher_round
        else if (isChileAlt()) R.mipmap.ic_plx_chile_launcher_round
        else if (isPanama()) R.mipmap.ic_plx_panama_launcher_round
        else if (isChileVariant()) R.mipmap.ic_plx_chile_launcher_round
        else R.mipmap.ic_plx_chile_launcher_round
        notificationBuilder.setSmallIcon(icon)

        // Tapping removes the notification, and reposting under the same id while it is still
        // shown does not sound or vibrate again.
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setOnlyAlertOnce(true)

        notificationBuilder.setContentIntent(contentIntent)

        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O; creating one that already exists keeps the settings
        // the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "channel_id"
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "PLX Notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 1 makes each new message replace the notification already shown rather than
        // add another.
        notificationManager.notify(1 /* ID of notification */, notificationBuilder.build())
    }

    /**
     * The new token goes to TelnoTec and is also stored as "to_fi" in the "U_P" preferences.
     */
    override fun onNewToken(token: String) {
        com.telnotec.sdk.push.fcm.FirebaseMessagingService.onNewToken(this, token)
        getSharedPreferences("U_P", Context.MODE_PRIVATE)
            .edit()
            .putString("to_fi", token)
            .apply()
    }
}

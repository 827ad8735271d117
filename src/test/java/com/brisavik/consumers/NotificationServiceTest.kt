package com.brisavik.consumers

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.brisavik.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: the token is stored, the notifications switch is honoured, a message becomes a notification that opens home with its deep link. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @Test
    fun tokenStoredAndMessageShownAsNotificationOpeningHomeWithDeepLink() {
        val service = Robolectric.setupService(BrisavikNotificationService::class.java)
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", service.getSharedPreferences("U_P", Context.MODE_PRIVATE).getString("to_fi", null))

        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Tu pago")
            putString("gcm.notification.body", "Recibiste un pago")
            putString("deepLink", "app.example/pay")
        })
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        service.getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE).edit().putBoolean("AreNotifEnabled", false).commit()
        service.onMessageReceived(message)
        assertEquals(0, manager.size())

        service.getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE).edit().putBoolean("AreNotifEnabled", true).commit()
        service.onMessageReceived(message)
        val shown = manager.allNotifications.single()
        assertEquals("Tu pago", shadowOf(shown).contentTitle)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
        assertEquals("https://app.example/pay", opens.getStringExtra("deeplink"))
    }
}

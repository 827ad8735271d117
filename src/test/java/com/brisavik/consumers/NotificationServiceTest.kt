/*
 * Checks push end to end. A new token lands in the U_P preferences, and a notification message is
 * dropped while the NOTIF_P switch is off and shown once it is on. The shown notification's
 * pending intent is then fed to home, which must follow its deep link.
 */
package com.brisavik.consumers

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.home.HomeActivity
import com.brisavik.stubserver.StubServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: the token is stored, the notifications switch is honoured, a message becomes a notification that opens home with its deep link, which home follows. */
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
            putString("deepLink", "app.example/open?deeplink%3Dfaq")
        })
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        // commit() writes synchronously, so the service reads the switch as off on the very next
        // call.
        service.getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE).edit().putBoolean("AreNotifEnabled", false).commit()
        service.onMessageReceived(message)
        assertEquals(0, manager.size())

        service.getSharedPreferences("NOTIF_P", Context.MODE_PRIVATE).edit().putBoolean("AreNotifEnabled", true).commit()
        service.onMessageReceived(message)
        // single() also proves the earlier dropped message did not come back once the switch was
        // on: exactly one notification exists.
        val shown = manager.allNotifications.single()
        assertEquals("Tu pago", shadowOf(shown).contentTitle)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
        assertEquals("https://app.example/open?deeplink=faq", opens.getStringExtra("deeplink"))
        // Home follows the link: its faq path opens the help zone.
        StubServer.start()
        // Home is built from the notification's own saved intent, so it gets the deeplink extra as
        // a tap would deliver it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, opens).setup().get()
        assertEquals(HelpZoneActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}

/*
 * Tests HomeActivity's startup dialogs with Robolectric and StubServer. Each awaitMain lambda
 * returns null until the wanted fragment is resumed. The first test builds two HomeActivity
 * instances in turn: the first shows the permissions dialog and the second shows the ad. It takes
 * the intent the ad's button starts and builds a WebViewActivity from it. The second test shows an
 * ad parsed from JSON and moves the main looper's clock forward while home is stopped.
 */
package com.brisavik.uiComponents

import android.os.Looper
import android.webkit.WebView
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.withText
import com.brisavik.home.HomeActivity
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.modals.dialogs.AdSplashDialogFragment
import com.brisavik.uiComponents.modals.dialogs.AddSplashEntry
import com.brisavik.uiComponents.modals.dialogs.PermissionsNotificationDialogFragment
import com.brisavik.uiComponents.webViews.WebViewActivity
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home's permissions dialog, whose continue asks for the location and notifications and doesn't come back; then the
 * ad splash that home shows from the ad service, and the in-app browser that its "open link" action starts with the
 * ad's link.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun afterThePermissionsHomesAdSplashOpensItsLinkInTheInAppBrowser() {
        StubServer.start()
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = awaitMain { first.supportFragmentManager.fragments.filterIsInstance<PermissionsNotificationDialogFragment>().firstOrNull { it.isResumed } }
        // withText returns null when no view has that text, and then !! fails the test.
        dialog.requireView().withText("Continuar")!!.performClick()
        // Both permissions must be requested together, location first.
        assertEquals(listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS"),
            shadowOf(first).lastRequestedPermission.requestedPermissions.toList())
        // nextStartedActivity removes one started intent per call. The loop drains the queue, so
        // no earlier start is pending when the ad's link is read.
        while (shadowOf(first).nextStartedActivity != null) Unit   // the system's permission request

        // The next start asks nothing again, and shows the ad.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val ad = awaitMain { home.supportFragmentManager.fragments.filterIsInstance<AdSplashDialogFragment>().firstOrNull { it.isResumed } }
        // The second home must show no permissions dialog at all, not merely a hidden one.
        assertTrue(home.supportFragmentManager.fragments.none { it is PermissionsNotificationDialogFragment })
        assertEquals("Oferta del mes", ad.binding.title.text.toString())
        ad.binding.actionButton.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        // Building the activity from the captured intent passes the ad's link exactly as home sent
        // it.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        val web = activity.findViewById<WebView>(com.jalsadex.ui.R.id.componentWebView)
        assertEquals("https://promo.example/es-co/oferta", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun anAdWithAShowTimeClosesItselfWhileHomeIsInTheBackground() {
        StubServer.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val ad = AdSplashDialogFragment().apply {
            // seconds_to_show is 5, which the idleFor below matches.
            ad = Gson().fromJson("""{"type":"title_description_action","title":"Oferta del mes","date":{"seconds_to_show":5}}""", AddSplashEntry::class.java)
        }
        ad.show(home.get().supportFragmentManager, "")
        // Idling runs the pending transaction, so the ad is added before home is paused.
        shadowOf(Looper.getMainLooper()).idle()
        home.pause().stop()
        // idleFor advances the looper clock by 5 seconds and runs every task due by then, while
        // home is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(ad.isAdded)
    }
}

package com.brisavik.uiComponents

import android.content.Context
import android.webkit.WebView
import com.brisavik.consumers.awaitMain
import com.brisavik.home.HomeActivity
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.modals.dialogs.AdSplashDialogFragment
import com.brisavik.uiComponents.webViews.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad splash that home shows from the ad service, and the in-app browser that its "open link" action starts with the ad's link. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun homesAdSplashOpensItsLinkInTheInAppBrowser() {
        val app = RuntimeEnvironment.getApplication()
        StubServer.start()
        // Home shows ads once the permissions step is behind the user (its flag; nothing in the tree writes it).
        app.getSharedPreferences("CARROUSEL_HOME", Context.MODE_PRIVATE).edit().putBoolean("PE_PER", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val ad = awaitMain { (home.supportFragmentManager.findFragmentByTag("AdSplash") as AdSplashDialogFragment?)?.takeIf { it.isResumed } }
        assertEquals("Oferta del mes", ad.binding.title.text.toString())
        ad.binding.actionButton.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        val web = activity.findViewById<WebView>(com.jalsadex.ui.R.id.componentWebView)
        assertEquals("https://promo.example/es-co/oferta", shadowOf(web).lastLoadedUrl)
    }
}

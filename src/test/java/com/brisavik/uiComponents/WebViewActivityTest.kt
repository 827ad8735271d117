package com.brisavik.uiComponents

import android.content.Intent
import android.webkit.WebView
import com.brisavik.uiComponents.webViews.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app browser that the ad splash's "open link" action starts with the ad's link. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun showsThePageOfItsUrlExtra() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", "https://promo.example/oferta")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(com.jalsadex.ui.R.id.componentWebView)
        assertEquals("https://promo.example/oferta", shadowOf(web).lastLoadedUrl)
    }
}

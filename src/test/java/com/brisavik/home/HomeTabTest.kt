package com.brisavik.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brisavik.home.carousel.ItemCarouselDetailActivity
import com.brisavik.home.model.HomeCarouselItem
import com.brisavik.repository.await
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab: the banner carousel from the content service; a tapped banner opens its in-app detail, and the other
 * actions a banner names open its page in the web view, home's deep link or the browser. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Test
    fun tappedBannerOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        StubServer.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.home_view_pager)
        val banners = pager.adapter as HomeCarouselAdapter
        await { banners.items.firstOrNull()?.uid?.startsWith("home_") == true }
        (banners.instantiateItem(pager, 0) as View).findViewById<ImageView>(R.id.home_slider_img).performClick()

        val open = shadowOf(home).nextStartedActivity
        val detail = Robolectric.buildActivity(ItemCarouselDetailActivity::class.java, open).setup().get()
        assertEquals("Conoce tu tarjeta", detail.findViewById<TextView>(R.id.title_item_home_carousel).text.toString())
    }

    @Test
    fun bannerActionsOpenTheirTargets() {
        val app = RuntimeEnvironment.getApplication()
        fun open(action: String, url: String) = Robolectric.buildActivity(ItemCarouselDetailActivity::class.java,
            Intent(app, ItemCarouselDetailActivity::class.java)
                .putExtra("HomeCarouselItem", HomeCarouselItem(imageUrl = null, action = action, url = url))).setup().get()

        val web = open("URL WebView", "https://promos.example/tarjeta")
        assertEquals("https://promos.example/tarjeta", shadowOf(web.findViewById<WebView>(R.id.web_view_item_home_carousel)).lastLoadedUrl)
        val link = open("Deeplink", "brisavik://open?deeplink=promotions")
        assertEquals("brisavik://open?deeplink=promotions", shadowOf(link).nextStartedActivity.getStringExtra("deeplink"))
        val external = open("URL External", "https://promos.example/externa")
        assertEquals(Intent.ACTION_VIEW, shadowOf(external).nextStartedActivity.action)
        assertTrue(link.isFinishing && external.isFinishing)
    }
}

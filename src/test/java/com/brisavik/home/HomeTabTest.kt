package com.brisavik.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brisavik.home.carousel.ItemCarouselDetailActivity
import com.brisavik.repository.await
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab: the banner carousel from the content service; a tapped banner opens its in-app detail. */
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
}

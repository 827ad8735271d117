/*
 * Exercises the home tab of HomeActivity against the stub server. The carousel test waits for four
 * banners whose uid starts with home_. It taps each by title and builds ItemCarouselDetailActivity
 * from the intent home started. It then checks that banner's action: a detail title, a web view
 * URL, a deeplink extra, or an ACTION_VIEW intent. The other tests tap the first listed promotion
 * and expect PromotionsFragment with its detail. They also tap the guest login button and feed
 * LoginActivity's error result back to home, expecting the generic error dialog.
 */
package com.brisavik.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brisavik.home.carousel.ItemCarouselDetailActivity
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.promotions.ui.PromotionDetailFragment
import com.brisavik.promotions.ui.PromotionsFragment
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.brisavik.repository.await
import com.brisavik.stubserver.StubServer
import com.brisavik.consumers.auth.ui.LoginActivity
import com.jalsadex.utils.model.LoginError
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab: the banner carousel from the content service, each tapped banner opening its action (its in-app detail,
 * its page in the web view, home's deep link or the browser); a promotion listed there opens the promotions tab on its
 * detail; a guest's login button opens the login, whose error home shows on its return. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Test
    fun tappedBannersOpenTheirTargets() {
        StubServer.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.home_view_pager)
        val banners = pager.adapter as HomeCarouselAdapter
        // Only banners whose uid starts with home_ are counted, and four are needed for the four
        // titles opened below.
        await { banners.items.count { it.uid?.startsWith("home_") == true } == 4 }
        // This local helper finds the title's index and has instantiateItem inflate that page. It
        // clicks the page's image so home starts the detail activity, then builds and sets up that
        // activity from the started intent. indexOfFirst gives -1 for a title that is not in the
        // list.
        fun open(title: String): ItemCarouselDetailActivity {
            (banners.instantiateItem(pager, banners.items.indexOfFirst { it.title == title }) as View)
                .findViewById<ImageView>(R.id.home_slider_img).performClick()
            return Robolectric.buildActivity(ItemCarouselDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        }

        val detail = open("Conoce tu tarjeta")
        assertEquals("Conoce tu tarjeta", detail.findViewById<TextView>(R.id.title_item_home_carousel).text.toString())
        val web = open("Tarifas")
        // The Tarifas banner loads its page inside the detail's web view, and lastLoadedUrl is the
        // URL last passed to loadUrl.
        assertEquals("https://promos.example/tarifas", shadowOf(web.findViewById<WebView>(R.id.web_view_item_home_carousel)).lastLoadedUrl)
        val link = open("Promociones")
        // The Promociones banner's link reaches the intent this detail starts as its deeplink
        // extra.
        assertEquals("brisavik://open?deeplink=promotions", shadowOf(link).nextStartedActivity.getStringExtra("deeplink"))
        val external = open("Nuestra web")
        assertEquals(Intent.ACTION_VIEW, shadowOf(external).nextStartedActivity.action)
        // Both details that hand off to another activity must finish themselves.
        assertTrue(link.isFinishing && external.isFinishing)
    }

    @Test
    fun promotionListedOnTheHomeTabOpensItsDetail() {
        StubServer.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The promotions list is the recycler view inside the home fragment's
        // includePromotionsList binding.
        val list = (home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.includePromotionsList.recyclerView
        // childCount > 0 waits until a row is laid out, since getChildAt(0) is read next.
        await { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.promotion_item).performClick()
        // Looks for the detail inside PromotionsFragment's child manager. singleOrNull yields null
        // while either fragment is missing or duplicated, so the await keeps polling.
        fun detail() = home.supportFragmentManager.fragments.filterIsInstance<PromotionsFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<PromotionDetailFragment>()?.singleOrNull()
        await { detail() != null }
        assertEquals("Descuento en supermercados", (detail()!!.requireArguments().getSerializable("promotion") as PromotionsResponse.Entry).title)
    }

    @Test
    fun loginButtonOpensTheLoginAndItsErrorIsShownOnReturn() {
        StubServer.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        (home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.loginButton.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, open.component!!.className)
        // Home is expected to pass login under the key extra.
        assertEquals("login", open.getStringExtra("key"))
        // The login closes with its error, as it answers a failed sign-in.
        val login = Robolectric.buildActivity(LoginActivity::class.java, open).get()
        login.finishWithError(LoginError.GeneralError)
        // receiveResult gives home the login's result code and intent as the answer to the start
        // recorded in open.
        shadowOf(home).receiveResult(open, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's description must match the generic commerce error string from the views
        // library.
        assertEquals(home.getString(com.jalsadex.views.R.string.error_generic_desc_commerce),
            ShadowDialog.getLatestDialog().findViewById<TextView>(com.jalsadex.views.R.id.description_alert).text.toString())
    }
}

/*
 * Starts HomeActivity under Robolectric with the stub server. A faq deep link, whether in the
 * starting intent or in a later new intent, starts HelpZoneActivity. The first start also shows
 * the notification permissions dialog, and selecting bottom-bar items swaps the fragment in
 * home_fragment_container. For the movements link, a first start reads a card from the loaded
 * products, and a second start with that card's id expects TransactionsActivity with the id as its
 * card-id extra.
 */
package com.brisavik.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.brisavik.consumers.helpzone.HelpZoneActivity
import android.widget.LinearLayout
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.products.model.ProductItem
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.transactions.ui.TransactionsActivity
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.modals.dialogs.PermissionsNotificationDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home shell: a faq deep link opens the help zone, the permissions request shows, and the bottom menu's tabs swap the
 * screen below it; a movements link opens the movements of the card it names once the cards load. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @Test
    fun faqLinkOpensHelpZonePermissionsAreAskedAndTheMenuSwapsTabs() {
        val app = RuntimeEnvironment.getApplication()
        StubServer.start()
        // The target screen is named by the deeplink query parameter of the URI set as the
        // intent's data.
        val link = Intent(app, HomeActivity::class.java).setData(Uri.parse("brisavik://open?deeplink=faq"))
        // setup() takes the activity through create, start, resume and visible, so the link is
        // handled and the dialog added before the asserts run.
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        assertEquals(HelpZoneActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.supportFragmentManager.fragments.any { it is PermissionsNotificationDialogFragment })

        val bar = home.findViewById<BottomNavigationView>(R.id.navigationView)
        // Four items are expected, so indexes 2, 3 and 0 below exist.
        assertEquals(4, bar.menu.size())
        // Selects items 2, 3 and 0 in turn, idling the looper after each so the fragment
        // transaction commits, and records the shown fragment's simple class name. Ending on 0
        // checks the way back to HomeFragment.
        val shown = listOf(2, 3, 0).map {
            bar.selectedItemId = bar.menu.getItem(it).itemId
            shadowOf(Looper.getMainLooper()).idle()
            home.supportFragmentManager.findFragmentById(R.id.home_fragment_container)!!.javaClass.simpleName
        }
        assertEquals(listOf("PromotionsFragment", "SettingsFragment", HomeFragment::class.java.simpleName), shown)
    }

    /** A link that reaches the open home (a notification's) is followed too, not the link that started it. */
    @Test
    fun linkToTheOpenHomeOpensHelpZone() {
        val app = RuntimeEnvironment.getApplication()
        StubServer.start()
        // newIntent delivers the linked intent through onNewIntent to the activity already set up
        // without a link.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
            .newIntent(Intent(app, HomeActivity::class.java).setData(Uri.parse("brisavik://open?deeplink=faq"))).get()
        // The ?. chain turns a missing start into a failed assertEquals instead of an exception.
        assertEquals(HelpZoneActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun movementsLinkOpensTheNamedCardsMovements() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("movements-link-user"))
        // The terms are marked accepted before either home start.
        BrisavikUserPreferences(app).setAccepted(true)
        // This local helper starts home with the given intent and waits until the products
        // fragment's buttons container has children.
        fun start(link: Intent) = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get().also { home ->
            val products = home.supportFragmentManager.findFragmentById(R.id.products_fragment_container)!!
            // Elvis binds tighter than >, so a view that is not yet there counts as 0 children and
            // the wait goes on.
            await { products.view?.findViewById<LinearLayout>(com.brisavik.products.R.id.buttons)?.childCount ?: 0 > 0 }
        }
        val products = start(Intent(app, HomeActivity::class.java)).supportFragmentManager.findFragmentById(R.id.products_fragment_container)!!
        // The first child fragment's Card argument supplies the id used in the link.
        val card = products.childFragmentManager.fragments[0].requireArguments().getSerializable("Card") as ProductItem

        // The second start carries the movements link, with product_id set to that card's id.
        val home = start(Intent(app, HomeActivity::class.java).setData(Uri.parse("brisavik://open?deeplink=movements&product_id=${card.id}")))
        val movements = shadowOf(home).nextStartedActivity
        assertEquals(TransactionsActivity::class.java.name, movements.component!!.className)
        assertEquals(card.id, movements.getStringExtra("card-id"))
    }
}

package com.drabenor.delivery.market_place

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.consumers.withText
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.stubserver.DeliveryEndpoints
import com.drabenor.delivery.R
import com.drabenor.delivery.market_place.adapters.DialogMarketPlace
import com.drabenor.delivery.market_place.adapters.DialogRedirect
import com.drabenor.delivery.market_place.fragments.MarketPlaceEmptyFragment
import com.drabenor.delivery.market_place.fragments.MarketPlaceErrorFragment
import com.drabenor.delivery.market_place.fragments.MarketPlaceFragment
import com.drabenor.delivery.market_place.fragments.MarketPlaceListFragment
import com.drabenor.delivery.row
import com.drabenor.delivery.settle
import com.drabenor.delivery.startHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home's marketplace tile opens the marketplace: the catalogue's first service as the featured card, the rest in
 * the grid; an external service asks before leaving for its address and opens it, another opens its buttons' dialog,
 * whose button asks the same before leaving for the button's link. No services
 * show the empty screen, a catalogue that can't be read the error screen.
 */
@RunWith(RobolectricTestRunner::class)
class MarketPlaceTest {
    @Test
    fun homeTileOpensTheServicesByPriority() {
        val screen = openMarketPlace()
        val list = awaitMain { screen() as? MarketPlaceListFragment }
        val view = list.requireView()
        val grid = view.findViewById<RecyclerView>(R.id.recycler)
        val titles = listOf(view.findViewById<TextView>(R.id.title)) +
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.title) }
        assertEquals(listOf("Taxi", "Pharmacy", "Tickets"), titles.map { it.text.toString() })

        // An external service asks before leaving; continue opens its link in the app the user picks.
        list.binding.marketOne.container.performClick()
        val redirect = awaitMain { list.childFragmentManager.fragments.firstOrNull { it is DialogRedirect && it.isResumed } as DialogRedirect? }
        assertEquals("https://taxi.services.example/es-co", redirect.binding.url.text.toString())
        redirect.binding.btn1.performClick()
        assertEquals("https://taxi.services.example/es-co", opened(list))
        // Another service's dialog: its button asks the same before leaving for the button's link.
        (grid.row("Tickets").parent as View).findViewById<View>(R.id.container).performClick()
        val dialog = awaitMain { list.childFragmentManager.fragments.firstOrNull { it is DialogMarketPlace && it.isResumed } as DialogMarketPlace? }
        assertNotNull(dialog.binding.btn1.withText("Open Tickets"))
        dialog.binding.btn1.performClick()
        val leave = awaitMain { dialog.childFragmentManager.fragments.firstOrNull { it is DialogRedirect && it.isResumed } as DialogRedirect? }
        leave.binding.btn1.performClick()
        assertEquals("https://tickets.services.example/es-co", opened(list))
    }

    /** Without a service of priority 1 there is no featured one: every service shows in the grid. */
    @Test
    fun servicesWithoutAFeaturedOneAllShowInTheGrid() {
        val services = DeliveryEndpoints.services("es-co")
        val saved = ArrayList(services)
        try {
            services.removeAll { it["priority"].asString == "1" }
            val screen = openMarketPlace()
            val grid = awaitMain { screen() as? MarketPlaceListFragment }.binding.recycler
            grid.row("Pharmacy")
            grid.row("Tickets")
        } finally {
            services.clear()
            services.addAll(saved)
        }
    }

    /** The link of the chooser that the screen started last. */
    private fun opened(list: Fragment): String {
        val chooser = awaitMain { shadowOf(list.requireActivity()).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
    }

    @Test
    fun noServicesShowTheEmptyScreenAndAnUnreadableCatalogueTheErrorScreen() {
        val services = DeliveryEndpoints.services("es-co")
        val saved = ArrayList(services)
        try {
            services.clear()
            val empty = openMarketPlace()
            awaitMain { empty() as? MarketPlaceEmptyFragment }
            services.addAll(saved)
            DeliveryEndpoints.UNPUBLISHED.add("es-co")
            val error = openMarketPlace()
            awaitMain { error() as? MarketPlaceErrorFragment }
        } finally {
            DeliveryEndpoints.UNPUBLISHED.remove("es-co")
            services.clear()
            services.addAll(saved)
        }
    }

    /** The marketplace's current screen, once the home's tile has opened it (for a user signed in through the login page who has accepted, who has the tile). */
    private fun openMarketPlace(): () -> Fragment? {
        RuntimeEnvironment.getApplication().getSharedPreferences("U_P", 0).edit().putBoolean("SU-iA", true).commit()
        val home = startHome(signInThroughLogin("market-user").second)
        val homeFragment = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        awaitMain { homeFragment.binding.marketPlaceHomeAccess.takeIf { it.root.isShown } }.deliveryButton.performClick()
        settle()
        val market = home.marketPlaceFragment as MarketPlaceFragment
        assertTrue(market.isResumed)
        val host = market.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed } }
    }
}

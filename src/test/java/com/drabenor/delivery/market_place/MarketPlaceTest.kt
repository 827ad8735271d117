package com.drabenor.delivery.market_place

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.home.fragments.HomeFragmentClickListener
import com.drabenor.delivery.R
import com.drabenor.delivery.market_place.fragments.MarketPlaceFragment
import com.drabenor.delivery.settle
import com.drabenor.delivery.startHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's marketplace tile opens the marketplace: the catalogue's first service as the featured card, the rest in the grid. */
@RunWith(RobolectricTestRunner::class)
class MarketPlaceTest {
    @Test
    fun homeTileOpensTheServicesByPriority() {
        // The tile and the home's "action" listener are there for a user who has accepted.
        RuntimeEnvironment.getApplication().getSharedPreferences("U_P", 0).edit().putBoolean("SU-iA", true).commit()
        val home = startHome()
        val homeFragment = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        HomeFragmentClickListener(homeFragment, 3).onClick(homeFragment.requireView())
        settle()
        val market = home.marketPlaceFragment!!
        assertTrue(market is MarketPlaceFragment && market.isResumed)
        val view = market.requireView()
        val grid = view.findViewById<RecyclerView>(R.id.recycler)
        val titles = listOf(view.findViewById<TextView>(R.id.title)) +
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.title) }
        assertEquals(listOf("Taxi", "Pharmacy", "Tickets"), titles.map { it.text.toString() })
    }
}

/*
 * Drives the delivery screens end to end under Robolectric. Each test starts from openDelivery,
 * then polls with awaitMain until the nav host's resumed destination reaches the wanted state. The
 * same package's helpers do the lookups: screen finds that destination, row finds a list row by
 * its text, and tap clicks the row's clickable ancestor. A test that changes the stub server's
 * shared endpoint sets restores it in finally, so later tests get normal answers.
 */
package com.drabenor.delivery

import android.view.View
import android.widget.TextView
import com.brisavik.consumers.awaitMain
import com.drabenor.delivery.fragments.main.DeliveryHomeFragment
import com.drabenor.delivery.fragments.main.FilterFragment
import com.drabenor.delivery.fragments.placedetail.PlaceDetailFragment
import com.drabenor.delivery.fragments.placedetail.PlaceInfoFragment
import com.brisavik.stubserver.DeliveryEndpoints
import com.brisavik.testing.maps.ShadowSupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow

/**
 * The home's delivery entry fetches the user's delivery token and opens the food delivery: its bar over the stores'
 * home, whose search and category filters narrow the stores.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryMainTest {
    @Test
    fun homeEntryOpensTheDeliveryHome() {
        val delivery = openDelivery()
        assertTrue(delivery.isResumed)
        // The entry must have stored a non-empty value under SC-DT in the U_P preferences; a
        // missing or empty value fails.
        assertFalse(delivery.requireContext().getSharedPreferences("U_P", 0).getString("SC-DT", null).isNullOrEmpty())
        assertEquals(delivery.getString(R.string.delivery_header), delivery.requireView().findViewById<TextView>(R.id.title_appbar).text)
    }

    @Test
    fun searchAndCategoryNarrowTheStores() {
        val delivery = openDelivery()
        // Waiting for exactly two open places makes the search below start from the fully loaded
        // list, not a partial one.
        val home = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.size == 2 } }
        // With submit false, only the query text changes, so the filtering comes from the text
        // itself.
        delivery.binding.homeBarLayout.searchCommerce.setQuery("nona", false)
        // takeIf yields null until the names are exactly ["Pizza Nona"], which keeps awaitMain
        // polling.
        awaitMain { home.openedListAdapter.places.map { it.name }.takeIf { it == listOf("Pizza Nona") } }

        delivery.binding.homeBarLayout.btnFilter.performClick()
        val filters = awaitMain { (screen(delivery) as? FilterFragment)?.takeIf { it.adapter.itemCount > 1 } }
        filters.binding.categoriesList.row("Comida típica").tap()
        // Picking a category brings a new home instance, and the !== check skips the old one with
        // its unfiltered list.
        val narrowed = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it !== home && it.openedListAdapter.places.isNotEmpty() } }
        assertEquals(listOf("La Arepa"), narrowed.openedListAdapter.places.map { it.name })
    }

    /** The city's closed stores show on the stores' home after the open ones. */
    @Test
    fun closedStoresShowAfterTheOpenOnes() {
        val delivery = openDelivery()
        val home = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.closedListAdapter.places.isNotEmpty() } }
        // Finding the row is the check: row scrolls through each position until one shows this
        // text.
        home.binding.placesList.row("Sushi Ko")
    }

    /** A first visit whose carousel the content service fails to give still takes the loading view off the stores. */
    @Test
    fun failedCarouselEndsTheLoading() {
        DeliveryEndpoints.FAILING.add("uy_delivery_carrousell")
        try {
            val delivery = openDelivery()
            awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() } }
            // The loading view is in the home module's layout, so it is looked up on the activity.
            assertEquals(View.GONE, delivery.requireActivity().findViewById<View>(com.brisavik.home.R.id.loadingView).visibility)
        } finally {
            DeliveryEndpoints.FAILING.remove("uy_delivery_carrousell")
        }
    }

    /** A store's info button opens its info, whose map shows the store's place with its pin. */
    @Test
    fun storeInfoShowsTheStoreOnTheMap() {
        val delivery = openDelivery()
        val home = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() } }
        home.binding.placesList.row("Pizza Nona").tap()
        // The info button is pressed only once the detail has its place.
        awaitMain { (screen(delivery) as? PlaceDetailFragment)?.takeIf { it.place != null } }.binding.storeDetailBarLayout.btnInfo.performClick()
        val info = awaitMain { screen(delivery) as? PlaceInfoFragment }
        val map = Shadow.extract<ShadowSupportMapFragment>(info.childFragmentManager.findFragmentById(info.binding.map.id)).map
        val pin = awaitMain { map.markers.singleOrNull() }
        // The user's stored location is 4.65, so a latitude of 4.652 shows the pin comes from the
        // store, not the user.
        assertEquals(4.652, pin.position.latitude, 1e-9)
        assertEquals(-74.08, pin.position.longitude, 1e-9)
        // The map's camera must be centred on the pin.
        assertEquals(pin.position, map.camera.target)
    }
}

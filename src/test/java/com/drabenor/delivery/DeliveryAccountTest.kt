package com.drabenor.delivery

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drabenor.delivery.fragments.address.DeliveryAddAddressFragment
import com.drabenor.delivery.fragments.address.DeliveryCheckAddressFragment
import com.drabenor.delivery.fragments.address.DeliveryConfirmPhoneFragment
import com.drabenor.delivery.fragments.address.DeliveryListAddressFragment
import com.drabenor.delivery.fragments.address.DeliveryPickupFragment
import com.drabenor.delivery.fragments.cart.CartFragment
import org.robolectric.Shadows.shadowOf
import com.brisavik.consumers.awaitMain
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.testing.maps.ShadowSupportMapFragment
import com.drabenor.delivery.fragments.address.enter_location.DeliveryMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.drabenor.delivery.adapters.MainMenuAdapter
import com.drabenor.delivery.fragments.favorites.FavoritesFragment
import com.drabenor.delivery.fragments.main.DeliveryHomeFragment
import com.drabenor.delivery.fragments.main.DeliveryMainFragment
import com.drabenor.delivery.fragments.main.MainMenuFragment
import com.drabenor.delivery.fragments.mylocation.AutocompleteAddressFragment
import com.drabenor.delivery.fragments.mylocation.MyLocationFragment
import com.drabenor.delivery.fragments.mylocation.NeighborhoodFragment
import com.drabenor.delivery.fragments.order.MyOrdersFragment
import com.drabenor.delivery.fragments.placedetail.PlaceDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow

/**
 * The delivery bar's menu opens the account screens: "My orders" shows the orders list under its title; "My location"
 * (a first visit's first screen) takes a street from the city's suggestions and its number, and a street of two
 * neighbourhoods asks which one: the chosen one's place becomes the delivery location, whose stores the stores' home
 * shows; a store's heart puts it in "Favourites".
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAccountTest {
    /** The bar's menu button opens the menu on a store's page too, once the stores' home has shown. */
    @Test
    fun mainMenuOpensMyOrdersFromAStorePage() {
        val delivery = openDelivery()
        val home = delivery.requireActivity()
        awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() } }
            .binding.placesList.row("Pizza Nona").tap()
        awaitMain { screen(delivery) as? PlaceDetailFragment }
        val menu = openMenu(delivery)
        assertEquals(home.getString(R.string.my_orders), menu.items[3].description)
        menu.listener.onItemClick(menu.items[3])
        settle()
        assertTrue(screen(delivery) is MyOrdersFragment)
        assertTrue(delivery.childFragmentManager.findFragmentByTag("MAIN_MENU")!!.isHidden)
        assertEquals(home.getString(R.string.my_orders), delivery.requireView().findViewById<TextView>(R.id.title_appbar).text)
    }

    /** A first visit (no location stored) opens on my location; the suggestion's choice goes back to it (a back press,
     *  which marks the location pending), and the place chosen reaches the stores' home, which stays. */
    @Test
    fun firstVisitLocationFromStreetSuggestionAndNeighbourhood() {
        val delivery = openDelivery("first-visit", located = false)
        awaitMain { (screen(delivery) as? MyLocationFragment)?.takeIf { it.cities.isNotEmpty() } }.binding.searchWrapper.performClick()
        val search = awaitMain { screen(delivery) as? AutocompleteAddressFragment }
        search.binding.autoComplete.setQuery("calle", false)
        search.binding.addresses.row("Calle 80").tap()
        val location = awaitMain { (screen(delivery) as? MyLocationFragment)?.takeIf { it.binding.searchLocation.getText() == "Calle 80" } }
        location.binding.numberStreet.setText("12-30")
        location.binding.btnAdd.performClick()
        val neighbourhoods = awaitMain { screen(delivery) as? NeighborhoodFragment }
        neighbourhoods.binding.neighborhoodList.row("Santa Rosa").tap()
        neighbourhoods.binding.btnSelect.performClick()
        val stores = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() } }
        settle()
        assertSame(stores, screen(delivery))
        assertEquals(LatLng(4.690, -74.085), delivery.viewModel.locationError.value)
    }

    /** My location's map button opens the map at the stored location; moved, its button makes the camera's point the
     *  delivery location and shows the stores' home. */
    @Test
    fun myLocationMapSetsTheCamerasPointAsTheDeliveryLocation() {
        val delivery = openDelivery()
        val menu = openMenu(delivery)
        menu.listener.onItemClick(menu.items.first { it.id == 1 })
        awaitMain { screen(delivery) as? MyLocationFragment }.binding.btnMap.performClick()
        val dialogs = (delivery.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        val mapScreen = awaitMain { dialogs.fragments.filterIsInstance<DeliveryMapFragment>().firstOrNull { it.isResumed } }
        val map = Shadow.extract<ShadowSupportMapFragment>(mapScreen.childFragmentManager.findFragmentById(mapScreen.binding.mapCommerces.id)).map
        awaitMain { map.camera.target.takeIf { it == LatLng(4.65, -74.08) } }
        map.googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(4.70, -74.05)))
        mapScreen.binding.btnSearch.performClick()
        awaitMain { screen(delivery) as? DeliveryHomeFragment }
        val stored = BrisavikUserPreferences(delivery.requireContext()).getLocation()!!
        assertEquals(listOf(4.70, -74.05, 1f), listOf(stored.lat, stored.long, stored.zoom))
        assertEquals(LatLng(4.70, -74.05), delivery.viewModel.locationError.value)
    }

    @Test
    fun storeHeartAddsItToFavourites() {
        val delivery = openDelivery("fan")
        val home = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() } }
        home.binding.placesList.row("Pizza Nona").tap()
        val store = awaitMain { (screen(delivery) as? PlaceDetailFragment)?.takeIf { it.place != null } }
        store.binding.storeDetailBarLayout.btnHearth.performClick()
        awaitMain { store.placeDetailViewModel.message.value }
        val menu = openMenu(delivery)
        menu.listener.onItemClick(menu.items.first { it.id == 4 })
        val favourites = awaitMain { screen(delivery) as? FavoritesFragment }
        favourites.binding.placesList.row("Pizza Nona")
        assertEquals(1, favourites.binding.placesList.adapter!!.itemCount)
    }

    /** At checkout, a user with no address adds one from the addresses' empty state through the form (its city
     *  picked): the service keeps it, and the check-address screen, back, lists it. */
    @Test
    fun emptyAddressListAddsOneThroughTheForm() {
        val delivery = openDelivery("new-address")
        val check = checkAddress(delivery)
        awaitMain { (check.childFragmentManager.fragments.firstOrNull() as DeliveryListAddressFragment?)?.takeIf { it.binding.constraintEmpty.isShown } }
            .binding.constraintEmpty.performClick()
        val form = awaitMain { (screen(delivery) as? DeliveryAddAddressFragment)?.takeIf { it.selectedCity != null } }
        form.binding.cityAddress.spinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        for ((field, text) in listOf(form.binding.nameAddress to "Donde Rosa", form.binding.nameAddressStreet to "Carrera 43A",
                form.binding.numberStreet to "1-50", form.binding.typeAddress to "Casa", form.binding.referenceAddress to "Torre 2",
                form.binding.phoneAddress to "3001234567")) field.setText(text)
        form.binding.notesAddress.setText("Piso 8")
        form.binding.buttonAddAddress.performClick()
        val list = awaitMain { ((screen(delivery) as? DeliveryCheckAddressFragment)?.childFragmentManager?.fragments?.firstOrNull() as DeliveryListAddressFragment?)
            ?.takeIf { it.isResumed && it.binding.recyclerAddresses.adapter?.itemCount == 1 } }
        list.binding.recyclerAddresses.row("Donde Rosa")
        val saved = list.adapter.addresses.single()
        assertEquals(listOf("Donde Rosa", "Carrera 43A", "1-50", "Piso 8", "2"), listOf(saved.alias, saved.street, saved.apt, saved.notas, saved.cityid))
    }

    /** At checkout, the pickup tab's phone line opens the phone confirmation. */
    @Test
    fun pickupPhoneLineOpensThePhoneConfirmation() {
        val delivery = openDelivery("pickup-phone")
        val check = checkAddress(delivery)
        check.binding.tabLayout.getTabAt(1)!!.select()
        val pickup = awaitMain { check.childFragmentManager.fragments.firstOrNull { it is DeliveryPickupFragment && it.isResumed } }
        assertTrue(!pickup.requireView().findViewById<View>(R.id.btnContinue).isEnabled)
        pickup.requireView().findViewById<View>(R.id.phone).performClick()
        awaitMain { screen(delivery) as? DeliveryConfirmPhoneFragment }
    }

    /** The check-address screen, reached from the bar's cart. */
    private fun checkAddress(delivery: DeliveryMainFragment): DeliveryCheckAddressFragment {
        delivery.binding.homeBarLayout.cartIconContainer.performClick()
        val cart = awaitMain { screen(delivery) as? CartFragment }
        // The cart asks the delivery data as it opens: had it come on the check-address screen, that screen would act on it.
        awaitMain { cart.mainViewModel.deliveryDataView.value }
        cart.binding.btnContinue.performClick()
        return awaitMain { screen(delivery) as? DeliveryCheckAddressFragment }
    }

    /** The bar's menu, opened by its button. */
    private fun openMenu(delivery: DeliveryMainFragment): MainMenuAdapter {
        delivery.binding.homeBarLayout.btnMenu.performClick()
        settle()
        return (delivery.childFragmentManager.findFragmentByTag("MAIN_MENU") as MainMenuFragment).also { assertTrue(it.isVisible) }.adapter
    }
}

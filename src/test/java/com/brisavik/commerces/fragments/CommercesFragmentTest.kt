package com.brisavik.commerces.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.brisavik.commerces.R
import com.brisavik.commerces.classes.ListNav
import com.brisavik.consumers.awaitMain
import com.brisavik.testing.maps.ShadowSupportMapFragment
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.texts
import com.brisavik.transactions.ui.viewWithText
import com.brisavik.uiComponents.modals.dialogs.ActivateGpsDialogFragment
import com.brisavik.uiComponents.modals.popups.PopUpDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import java.time.Duration
import kotlin.math.abs

/** Store locator tab: with no location from the device, the stores around the country's default point are listed, nearest first; with the device's location off, the GPS dialog asks to turn it on. */
@RunWith(RobolectricTestRunner::class)
class CommercesFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens home's store locator tab (signed in, location allowed) once its list shows the stores; with [gps] off, or home
     *  started with [deeplink] as its extra, as it opens. */
    private fun openStoreLocator(gps: Boolean = true, deeplink: String? = null): HomeActivity {
        signIn(app, StubServer.start().issueToken("stores-user"))
        BrisavikUserPreferences(app).isAccepted = true
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        // The general settings as the home tab keeps them (HomeFragmentDataHandler writes them again when they come back).
        app.getSharedPreferences("GENERAL_SETTINGS", Context.MODE_PRIVATE).edit()
            .putString("HOME_ENTRY", """{"store_locator_default_ubication":"4.6510,-74.0550","store_locator_max_stores_per_request":20,""" +
                """"store_locator_km_limit":50,"store_locator_online_quantity_carrousel":5,"store_locator_promoted_quantity_carrousel":5}""").commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("deeplink", deeplink)).setup().get()
        home.bottomNavigationView.selectedItemId = home.bottomNavigationView.menu.getItem(1).itemId
        if (gps && deeplink == null) await { "Supermercado central" in texts(home.window.decorView) }
        return home
    }

    /** Checks [product] in the search bar's filter dialog and applies it. */
    private fun HomeActivity.checkProduct(product: String) {
        await { !locator.sharedViewModel.productsLiveData.value.isNullOrEmpty() }
        locator.childFragmentManager.fragments.filterIsInstance<CommercesFilterFragment>().single().binding.filter.performClick()
        await { locator.childFragmentManager.findFragmentByTag("CommercesFilterDialog")?.isResumed == true }
        val dialog = locator.childFragmentManager.findFragmentByTag("CommercesFilterDialog") as CommercesFilterDialog
        dialog.productsView.single { it.label == product }.getChildAt(0).performClick()
        dialog.binding.btnApplyFilters.performClick()
    }

    private val HomeActivity.locator get() = supportFragmentManager.fragments.filterIsInstance<CommercesFragment>().single()
    private val HomeActivity.list get() = locator.childFragmentManager.findFragmentById(R.id.listContainer) as CommercesListFragment

    @Test
    fun locatorTabListsTheStoresAroundTheDefaultPoint() {
        val home = openStoreLocator()
        val shown = texts(home.window.decorView)
        assertEquals(shown.toString(), listOf("Supermercado central", "0.2 km", "Tienda online hogar", "0.6 km"),
            shown.filter { it == "Supermercado central" || it == "Tienda online hogar" || it.endsWith(" km") }.take(4))
        // The list is drawn on the screen, under the tab's bar, and scrolls to the stores below.
        val first = IntArray(2).also { viewWithText(home.list.binding.recyclerView, "Supermercado central")!!.getLocationInWindow(it) }[1]
        assertTrue("$first", first < home.window.decorView.height && home.list.binding.scroll.canScrollVertically(1))
    }

    /** The search bar's filter dialog narrows the list to the stores of the checked product; the online and promoted
     *  carousels show that product's stores, and an online one opens its detail. */
    @Test
    fun checkedProductNarrowsListAndCarouselsAndAnOnlineStoreOpensItsDetail() {
        val home = openStoreLocator()
        home.checkProduct("Regalo")

        val list = home.list
        await { list.commerceAdapter.commerces.size == 2 }
        assertEquals(listOf("st-1", "st-4"), list.commerceAdapter.commerces.map { it.id })
        val carousels = list.childFragmentManager
        await { (carousels.findFragmentById(R.id.containerOnline) as? CommercesHorizontalOnlineFragment)?.takeIf { it.isResumed }?.adapter?.items?.isNotEmpty() == true &&
            (carousels.findFragmentById(R.id.containerPromoted) as? CommercesHorizontalPromotedFragment)?.takeIf { it.isResumed }?.promotedAdapter?.items?.isNotEmpty() == true }
        val online = carousels.findFragmentById(R.id.containerOnline) as CommercesHorizontalOnlineFragment
        val promoted = carousels.findFragmentById(R.id.containerPromoted) as CommercesHorizontalPromotedFragment
        assertEquals(listOf("st-4"), online.adapter.items.map { it.id })
        assertEquals(listOf("Supermercado Central"), promoted.promotedAdapter.items.map { it.affiliate_stores.name })

        await { online.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        online.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { (list.childFragmentManager.findFragmentById(R.id.content) as? CommercesDetailFragment)?.isResumed == true }
        val detail = list.childFragmentManager.findFragmentById(R.id.content) as CommercesDetailFragment
        assertEquals("Tienda online hogar", detail.binding.nameCommerceDetail.text.toString())
        // Its online payment method has no store code: its name is shown alone.
        assertEquals("Online", detail.binding.onlinePaymentTextView.text.toString())
    }

    /** A filter link with a payment method's code checks that payment method and narrows the list to its stores. */
    @Test
    fun filterLinkWithAPaymentMethodNarrowsTheListToItsStores() {
        val home = openStoreLocator()
        await { !home.locator.sharedViewModel.paymentMethodsLiveData.value.isNullOrEmpty() }
        home.locator.childFragmentManager.fragments.filterIsInstance<CommercesFilterFragment>().single().binding.filter.performClick()
        await { home.locator.childFragmentManager.findFragmentByTag("CommercesFilterDialog")?.isResumed == true }
        val dialog = home.locator.childFragmentManager.findFragmentByTag("CommercesFilterDialog") as CommercesFilterDialog
        CommercesFilterUriHandler(dialog, 1)(Uri.parse("app://commerces?payment_method_id=Efectivo"))
        dialog.dismiss()

        assertEquals(listOf("Efectivo"), dialog.sharedViewModel.filterObjectLiveData.value?.paymentMethods)
        val list = home.list
        await { list.commerceAdapter.commerces.size == 1 }
        assertEquals(listOf("st-3"), list.commerceAdapter.commerces.map { it.id })
    }

    /** The promoted stores' list, opened with no promotions, shows an empty list. */
    @Test
    fun promotionListWithNoPromotionsOpensEmpty() {
        val home = openStoreLocator()
        val screen = CommercesPromotionListFragment.newInstance(ListNav(emptyList(), null))
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        assertEquals(0, screen.binding.recyclerView.adapter!!.itemCount)
    }

    /** Sent back from the online payment search with the store locator's link (no nested link in it), home's locator tab
     *  lists the stores. */
    @Test
    fun locatorOpenedWithTheStoreLocatorLinkListsTheStores() {
        val home = openStoreLocator(deeplink = "store_locator")
        // With a link, the list's load waits 1.3 s after the location.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Supermercado central" in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), "Supermercado central" in texts(home.window.decorView))
    }

    /** The list's map button shows the stores on the map as one cluster; tapped, it zooms in until the stores have a
     *  marker each, and a store's marker opens its detail. */
    @Test
    fun mapClusterZoomsInToTheStoresAndAStoreMarkerOpensItsDetail() {
        val home = openStoreLocator()
        home.list.binding.mapView.performClick()
        val map = home.locator.childFragmentManager.findFragmentById(R.id.mapContainer) as CommercesMapFragment
        val standIn = Shadow.extract<ShadowSupportMapFragment>(map.childFragmentManager.findFragmentById(R.id.map_commerces)).map
        // Each tap on the stores' cluster zooms in two levels; close enough, the four stores have a marker each.
        val store = awaitMain {
            standIn.markers.singleOrNull()?.takeIf { standIn.camera.zoom < 12 }?.let { standIn.tap(it) }
            standIn.markers.takeIf { it.size == 4 }?.singleOrNull { abs(it.position.latitude - 4.65) + abs(it.position.longitude + 74.06) < 1e-9 }
        }
        standIn.tap(store)
        val detail = awaitMain { (map.childFragmentManager.findFragmentById(R.id.content) as? CommercesDetailFragment)?.takeIf { it.isResumed } }
        assertEquals("Tienda online hogar", detail.binding.nameCommerceDetail.text.toString())
    }

    /** The map shows the promoted stores' carousel too; a promoted store, tapped, opens the list of its stores there. */
    @Test
    fun mapsPromotedStoreOpensTheListOfItsStores() {
        val home = openStoreLocator()
        home.checkProduct("Regalo")
        home.list.binding.mapView.performClick()
        val map = home.locator.childFragmentManager.findFragmentById(R.id.mapContainer) as CommercesMapFragment
        val promoted = awaitMain { (map.childFragmentManager.findFragmentById(R.id.containerPromoted) as? CommercesHorizontalPromotedFragment)
            ?.takeIf { it.isResumed }?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) }
        promoted.itemView.findViewById<View>(R.id.item_commerce).performClick()
        val stores = awaitMain { (map.childFragmentManager.findFragmentById(R.id.content) as? CommercesHubListFragment)?.takeIf { it.isResumed } }
        assertTrue(texts(stores.requireView()).toString(), "Supermercado central" in texts(stores.requireView()))
    }

    /** The list's recommend button opens the form; a store with its category, phone (sent once) and e-mail is sent and
     *  confirmed. */
    @Test
    fun recommendedStoreIsSentAndConfirmed() {
        val home = openStoreLocator()
        home.list.binding.btnRecommendCommerce.performClick()
        val fragments = home.locator.childFragmentManager
        await { fragments.fragments.any { it is CommerceRecommendationDialogFragment && it.items.isNotEmpty() } }
        val form = fragments.fragments.filterIsInstance<CommerceRecommendationDialogFragment>().singleOrNull() ?: error(fragments.fragments.toString())
        form.binding.nameCommercePLXInput.editText!!.setText("Panaderia La Espiga")
        form.items.single { it.label == "Supermercados" }.getChildAt(0).performClick()
        form.binding.phoneContainer.phoneInput.editText!!.setText("3001234567")
        form.binding.emailCommercePLXInput.setText("espiga@example.com")
        form.binding.sendRecommendationButton.performClick()
        // The phone goes once, after its country's code.
        assertEquals("+573001234567", form.sharedViewModel.recommendedDataLiveData.value!!.phone)
        // While it is being sent, the form takes no input.
        assertFalse(form.binding.sendRecommendationButton.isEnabled || form.binding.messageEditText.isEnabled)

        await { fragments.fragments.any { it is PopUpDialog && it.isResumed } }
        val popup = fragments.fragments.filterIsInstance<PopUpDialog>().single() as DialogFragment
        assertTrue(texts(popup.dialog!!.window!!.decorView).toString(), "Recomendación enviada" in texts(popup.dialog!!.window!!.decorView))
        assertTrue(fragments.fragments.none { it is CommerceRecommendationDialogFragment })
    }

    /** A second store recommended in the same visit is sent too: the first form, gone, no longer answers its loading. */
    @Test
    fun secondRecommendedStoreIsSentToo() {
        val home = openStoreLocator()
        val fragments = home.locator.childFragmentManager
        for (name in listOf("Panaderia La Espiga", "Farmacia Sur")) {
            home.list.binding.btnRecommendCommerce.performClick()
            await { fragments.fragments.any { it is CommerceRecommendationDialogFragment && it.isResumed && it.items.isNotEmpty() } }
            val form = fragments.fragments.filterIsInstance<CommerceRecommendationDialogFragment>().single()
            form.binding.nameCommercePLXInput.editText!!.setText(name)
            form.items.single { it.label == "Supermercados" }.getChildAt(0).performClick()
            form.binding.phoneContainer.phoneInput.editText!!.setText("3001234567")
            form.binding.emailCommercePLXInput.setText("espiga@example.com")
            form.binding.sendRecommendationButton.performClick()
            await { fragments.fragments.any { it is PopUpDialog && it.isResumed } }
            (fragments.fragments.filterIsInstance<PopUpDialog>().single() as DialogFragment).dismiss()
            await { fragments.fragments.none { it is PopUpDialog || it is CommerceRecommendationDialogFragment } }
        }
    }

    @Test
    fun locatorWithTheDevicesLocationOffAsksToTurnItOn() {
        val home = openStoreLocator(gps = false)
        var gps: ActivateGpsDialogFragment? = null
        await { home.supportFragmentManager.fragments.filterIsInstance<ActivateGpsDialogFragment>().firstOrNull { it.isResumed }.also { gps = it } != null }
        gps!!.binding.configurationButton.performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivity.action)
        await { !gps!!.isAdded }
        assertFalse(gps!!.isAdded)
    }
}

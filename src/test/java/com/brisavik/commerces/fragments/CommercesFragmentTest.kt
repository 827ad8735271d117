package com.brisavik.commerces.fragments

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.brisavik.home.HomeActivity
import com.brisavik.repository.await
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Store locator tab: with no location from the device, the stores around the country's default point are listed, nearest first. */
@RunWith(RobolectricTestRunner::class)
class CommercesFragmentTest {
    @Test
    fun locatorTabListsTheStoresAroundTheDefaultPoint() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("stores-user"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The general settings as the home tab keeps them (its writer, HomeFragmentDataHandler, is not joined yet).
        app.getSharedPreferences("GENERAL_SETTINGS", Context.MODE_PRIVATE).edit()
            .putString("HOME_ENTRY", """{"store_locator_default_ubication":"4.6510,-74.0550","store_locator_max_stores_per_request":20}""").commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.bottomNavigationView.selectedItemId = home.bottomNavigationView.menu.getItem(1).itemId
        await { "Supermercado central" in texts(home.window.decorView) }
        val shown = texts(home.window.decorView)
        assertEquals(shown.toString(), listOf("Supermercado central", "0.2 km", "Tienda online hogar", "0.6 km"),
            shown.filter { it == "Supermercado central" || it == "Tienda online hogar" || it.endsWith(" km") }.take(4))
    }
}

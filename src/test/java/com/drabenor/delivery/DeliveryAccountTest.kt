package com.drabenor.delivery

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.drabenor.delivery.fragments.main.MainMenuFragment
import com.drabenor.delivery.fragments.order.MyOrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The delivery bar's menu opens the account screens: "My orders" shows the orders list under its title. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAccountTest {
    @Test
    fun mainMenuOpensMyOrders() {
        val delivery = openDelivery()
        val home = delivery.requireActivity()
        // What the bar's menu button runs (on the stores' home the button scans a QR code instead).
        delivery.setMainMenuVisible(true)
        settle()
        val menu = (delivery.childFragmentManager.findFragmentByTag("MAIN_MENU") as MainMenuFragment).adapter
        assertEquals(home.getString(R.string.my_orders), menu.items[3].description)
        menu.listener.onItemClick(menu.items[3])
        settle()
        val host = delivery.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MyOrdersFragment)
        assertEquals(home.getString(R.string.my_orders), delivery.requireView().findViewById<TextView>(R.id.title_appbar).text)
    }
}

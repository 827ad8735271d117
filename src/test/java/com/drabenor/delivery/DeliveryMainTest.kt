package com.drabenor.delivery

import android.widget.TextView
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.home.fragments.HomeFragmentResultHandler
import com.brisavik.repository.delivery.responses.main.UserTokenResponse
import com.drabenor.delivery.fragments.main.DeliveryMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The delivery token that home receives opens the food delivery screen: its bar and the stores' home. */
@RunWith(RobolectricTestRunner::class)
class DeliveryMainTest {
    @Test
    fun deliveryTokenOpensTheDeliveryHome() {
        val home = startHome()
        val homeFragment = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        HomeFragmentResultHandler(homeFragment, 2)(UserTokenResponse("OK", "delivery-token"))
        settle()
        val delivery = home.currentFragment as DeliveryMainFragment
        assertTrue(delivery.isResumed)
        assertEquals("delivery-token", home.getSharedPreferences("U_P", 0).getString("SC-DT", null))
        assertEquals(home.getString(R.string.delivery_header), delivery.requireView().findViewById<TextView>(R.id.title_appbar).text)
    }
}

package com.drabenor.delivery

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's delivery entry fetches the user's delivery token and opens the food delivery: its bar over the stores' home. */
@RunWith(RobolectricTestRunner::class)
class DeliveryMainTest {
    @Test
    fun homeEntryOpensTheDeliveryHome() {
        val delivery = openDelivery()
        assertTrue(delivery.isResumed)
        assertFalse(delivery.requireContext().getSharedPreferences("U_P", 0).getString("SC-DT", null).isNullOrEmpty())
        assertEquals(delivery.getString(R.string.delivery_header), delivery.requireView().findViewById<TextView>(R.id.title_appbar).text)
    }
}

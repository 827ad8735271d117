package com.drabenor.delivery.market_place

import android.app.Application
import android.os.Looper
import com.drabenor.delivery.market_place.viemodels.MarketPlaceViewModel
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The marketplace that the home tile opens: the services of the ContentStack catalogue, by priority. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketPlaceTest {

    @Before
    fun start() {
        StubServer.start()
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun catalogueServicesArriveInPriorityOrder() {
        val viewModel = MarketPlaceViewModel()
        val deadline = System.currentTimeMillis() + 10000
        while (viewModel.getState().value?.places == null && viewModel.getState().value?.error == null &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(null, viewModel.getState().value?.error)
        assertEquals(listOf("Taxi", "Pharmacy", "Tickets"), viewModel.getState().value?.places?.map { it.title })
    }
}

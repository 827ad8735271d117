/*
 * Drives CommercesSharedViewModel with a real repository on a Retrofit client and a location
 * source that answers at once with a fixed point. Each test builds its own view model after
 * starting StubServer. The first test fetches the location, then the stores around it, then the
 * filter options. It narrows the stores to one product and checks the ids returned each time. The
 * second test applies a filter to an empty store list. await polls LiveData while idling the main
 * looper, so values posted from background calls are delivered.
 */
package com.brisavik.commerces

import android.app.Application
import android.os.Looper
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.commerces.domain.repository.LocationCallback
import com.brisavik.commerces.domain.repository.LocationManagerRepository
import com.brisavik.commerces.domain.usecase.GetLocationUseCase
import com.brisavik.commerces.useCases.FilterObject
import com.brisavik.commerces.viewmodels.CommercesSharedViewModel
import com.brisavik.repository.commerces.data.api.CommercesApi
import com.brisavik.repository.commerces.data.repository.CommerceRepositoryImpl
import com.brisavik.repository.commerces.domain.usecase.GetCommercesUseCase
import com.brisavik.repository.commerces.domain.usecase.GetFilterOptionsUseCase
import com.brisavik.repository.commerces.domain.usecase.PostRecommendedCommerceUseCase
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Store locator: the stores around the user's location, narrowed by the filters the user picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommercesSharedViewModelTest {

    /**
     * The point the location repository returns.
     */
    private val here = LatLng(4.6510, -74.0550)

    private fun viewModel(): CommercesSharedViewModel {
        // The stub server is started before any request is made.
        StubServer.start()
        CommonBrisavikApplication.context = RuntimeEnvironment.getApplication()
        val repository = CommerceRepositoryImpl(
            Retrofit.Builder().baseUrl("https://api.payments.example/gl/oav3/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(CommercesApi::class.java)
        )
        val location = GetLocationUseCase(object : LocationManagerRepository {
            // The callback is answered synchronously, so locationLiveData is set by the time
            // fetchLocation returns, as the assertion after that call relies on.
            override fun fetchLocation(viewModel: LocationCallback) = viewModel.onLocationFound(here)
        })
        return CommercesSharedViewModel(location, GetCommercesUseCase(repository),
            GetFilterOptionsUseCase(repository), PostRecommendedCommerceUseCase(repository))
    }

    /**
     * Polls read for up to 10 s, idling the main looper and sleeping 20 ms between tries; if read
     * still gives null at the deadline, the !! throws and fails the test.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()!!
    }

    @Test
    fun storesAroundTheUserAndThoseOfTheFilteredProduct() {
        val vm = viewModel()
        vm.fetchLocation(null)
        assertEquals(here, vm.locationLiveData.value)

        vm.fetchCommerces(vm.locationLiveData.value!!, 100)
        val near = await { vm.commercesLiveData.value }
        // The stores are expected in this order: st-1, st-4, st-2, st-3.
        assertEquals(listOf("st-1", "st-4", "st-2", "st-3"), near.map { it.id })

        vm.getTokenAndCommercesFilter("token")
        // takeIf keeps the wait going while the products list is still empty.
        val products = await { vm.productsLiveData.value?.takeIf { it.isNotEmpty() } }
        // The filter keeps only the products named Salud as its product codes.
        vm.filterObjectLiveData.value = FilterObject(arrayListOf(), arrayListOf("Salud"), arrayListOf(),
            productsCodes = products.filter { it.name == "Salud" })
        // Clearing the list makes await wait for the new answer instead of returning the previous
        // stores at once.
        vm.commercesLiveData.value = null
        vm.fetchCommerces(here, 100)
        assertEquals(listOf("st-2"), await { vm.commercesLiveData.value }.map { it.id })
    }

    @Test
    fun noStoreUnderActiveFiltersLeavesTheListEmpty() {
        val vm = viewModel()
        vm.filterObjectLiveData.value = FilterObject(arrayListOf("Hogar"), arrayListOf(), arrayListOf())
        vm.notifyStoreChange(emptyList())
        // An empty list is not null, so await returns as soon as the filtered list has been set,
        // even with no stores in it.
        assertEquals(emptyList<Any>(), await { vm.filteredListLiveData.value })
    }
}

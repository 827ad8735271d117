/*
 * Second step of the home places chain. It stores the total and then requests the page of places
 * with the same token and body. If the count request fails, the chain stops there: the list is
 * emptied, the error flag is raised and loading is turned off. The retry flag is not set on this
 * path.
 */
package com.drabenor.delivery.viewmodels.main

import com.brisavik.repository.delivery.responses.main.PlacesBody
import com.brisavik.repository.delivery.responses.placedetail.PlacesTotalResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FetchPlacesTotalObserver(private val viewModel: DeliveryHomeViewModel,
                               private val accessToken: String,
                               private val placesBody: PlacesBody) : DisposableSingleObserver<PlacesTotalResponse>() {

    override fun onError(e: Throwable) {

        viewModel.placesData.value = ArrayList()
        viewModel.hasError.value = true
        viewModel.isLoading.value = false

    }

    override fun onSuccess(response: PlacesTotalResponse) {

        // Parsed leniently: "120" gives 120, and non-numeric text gives null. Either way the
        // places are still requested.
        viewModel.placesTotalData.value = response.data.toIntOrNull()

        val fetchPlacesSingle = viewModel.deliveryService.api.getPlaces(
                accessToken,
                placesBody
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val fetchPlacesObserver = FetchPlacesObserver(viewModel)
        fetchPlacesSingle.subscribe(fetchPlacesObserver)
        viewModel.disposables.add(fetchPlacesObserver)
    }

}

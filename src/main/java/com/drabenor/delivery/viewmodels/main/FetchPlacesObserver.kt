/*
 * Last step of the home places chain. It publishes the page and splits it by status into open and
 * closed lists. It then advances page and offset for the next call. On error it publishes an empty
 * list and raises the error and retry flags.
 */
package com.drabenor.delivery.viewmodels.main

import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.delivery.responses.placedetail.PlacesResponse
import io.reactivex.observers.DisposableSingleObserver

class FetchPlacesObserver(private val viewModel: DeliveryHomeViewModel) : DisposableSingleObserver<PlacesResponse>() {

    override fun onError(e: Throwable) {

        viewModel.placesData.value = ArrayList()
        viewModel.hasError.value = true
        viewModel.isLoading.value = false
        viewModel.showRetry.value = true

    }

    override fun onSuccess(response: PlacesResponse) {

        val placeList = response.data
        viewModel.placesData.value = placeList
        viewModel.isLoading.value = false

        val openPlacesList = ArrayList<Place>()
        val closedPlacesList = ArrayList<Place>()

        // A place whose status is true goes to the open list; any other place goes to the closed
        // list.
        viewModel.placesData.value?.forEach { place ->
            if (place.status) {
                openPlacesList.add(place)
            } else {
                closedPlacesList.add(place)
            }
        }
        // hasError also serves as a no-results flag here. It is true only for an empty page
        // outside a refresh, and any non-empty page resets it to false.
        viewModel.hasError.value = viewModel.placesData.value?.isEmpty() == true && !viewModel.isRefreshing
        viewModel.openPlacesData.value = openPlacesList
        viewModel.closedPlacesData.value = closedPlacesList

        viewModel.page.value = viewModel.page.value?.plus(1)
        // For example, page 1 becomes 2, so offset becomes 100.
        viewModel.offset.value = viewModel.page.value!! * 50

    }

}

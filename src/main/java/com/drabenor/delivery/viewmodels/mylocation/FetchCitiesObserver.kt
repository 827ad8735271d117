/*
 * Receives the cities result on the main thread, clears the loading flag, and emits the whole
 * response through the cities event, or raises the error event instead.
 */
package com.drabenor.delivery.viewmodels.mylocation

import com.brisavik.repository.delivery.responses.main.LocationResponse
import io.reactivex.observers.DisposableSingleObserver

class FetchCitiesObserver(private val viewModel: MyLocationViewModel) : DisposableSingleObserver<LocationResponse>() {
    override fun onSuccess(value: LocationResponse) {
        viewModel.loading.value = false
        viewModel.cities.value = value
    }

    override fun onError(e: Throwable) {
        viewModel.loading.value = false
        viewModel.error.value = true
    }
}

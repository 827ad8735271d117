/*
 * Receives the street autocomplete result on the main thread, clears the loading flag, and
 * publishes either the suggestion list or an error event.
 */
package com.drabenor.delivery.viewmodels.mylocation

import com.brisavik.repository.delivery.responses.mylocation.AutoCompleteResponse
import io.reactivex.observers.DisposableSingleObserver

class AutoCompleteAddressObserver(private val viewModel: MyLocationViewModel) : DisposableSingleObserver<AutoCompleteResponse>() {
    override fun onSuccess(value: AutoCompleteResponse) {
        viewModel.loading.value = false
        viewModel.suggestions.value = value.data
    }

    override fun onError(e: Throwable) {
        // A failure only raises the error event, and suggestions keep their last value.
        viewModel.loading.value = false
        viewModel.error.value = true
    }
}

/*
 * Publishes a favorites list response on the main thread, then advances the paging counters. On
 * failure it only turns loading off and raises the error flag, leaving the previous list in place.
 */
package com.drabenor.delivery.viewmodels.favorites

import com.brisavik.repository.delivery.responses.placedetail.PlacesResponse
import io.reactivex.observers.DisposableSingleObserver

class FetchFavoritesObserver(private val viewModel: FavoritesViewModel) : DisposableSingleObserver<PlacesResponse>() {

    override fun onError(e: Throwable) {

        viewModel.isLoading.value = false
        viewModel.hasError.value = true

    }

    override fun onSuccess(response: PlacesResponse) {

        val placeList = response.data

        viewModel.favoritesData.value = placeList
        viewModel.isLoading.value = false
        // True only when the list is empty and no refresh is running. A null list yields false.
        viewModel.showEmptyState.value = viewModel.favoritesData.value?.isEmpty() == true && !viewModel.isRefreshing
        viewModel.page.value = viewModel.page.value?.plus(1)
        // For example, page 0 becomes 1, so the next offset is 50.
        viewModel.offset.value = viewModel.page.value!! * 50

    }

}

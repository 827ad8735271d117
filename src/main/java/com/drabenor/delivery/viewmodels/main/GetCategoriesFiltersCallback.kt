/*
 * Bridges the delivery token result to the filters request. On success it writes the token into
 * the body, fetches the filters on the io scheduler and hands them to
 * FetchCategoriesFiltersObserver on the main thread.
 */
package com.drabenor.delivery.viewmodels.main

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.PlacesBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetCategoriesFiltersCallback(private val body: PlacesBody,
                                   private val viewModel: CategoryFilterViewModel) :
        ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {

        // A null token requests nothing, and the loading flag stays as getCategoriesFilters set
        // it.
        token?.let {

            body.token = it

            val fetchCategoriesFiltersSingle = viewModel.deliveryService.api.getFilters(
                    accessToken,
                    body
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            val fetchCategoriesFiltersObserver = FetchCategoriesFiltersObserver(viewModel)
            fetchCategoriesFiltersSingle.subscribe(fetchCategoriesFiltersObserver)
            viewModel.disposables.add(fetchCategoriesFiltersObserver)

        }

    }

    /**
     * This view model has no error flag, so a token failure only turns loading off.
     */
    override fun onDeliveryConnectError(errorMessage: String?) {

        viewModel.isLoading.value = false

    }

}

/*
 * First step of the home places chain. It receives the delivery token, stores it in the body and
 * requests the total count. FetchPlacesTotalObserver then requests the places with the same body.
 * A token failure turns loading off, shows retry and may show an error message.
 */
package com.drabenor.delivery.viewmodels.main

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.PlacesBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetPlacesCallback(
    private val body: PlacesBody,
    private val viewModel: DeliveryHomeViewModel
) :
        ConnectDeliveryCallback {

    override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {

        // With a null token nothing is requested.
        token?.let {

            body.token = it

            val fetchPlacesTotalSingle = viewModel.deliveryService.api.getPlacesTotal(
                    accessToken,
                    body
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // The access token and the body are passed on so the places request can reuse them
            // without fetching the token again.
            val fetchPlacesTotalObserver = FetchPlacesTotalObserver(viewModel, accessToken, body)
            fetchPlacesTotalSingle.subscribe(fetchPlacesTotalObserver)
            viewModel.disposables.add(fetchPlacesTotalObserver)
        }

    }

    override fun onDeliveryConnectError(errorMessage: String?) {
        // A null message becomes the text "null", so it also turns the message on. Only an empty
        // string skips it.
        if(errorMessage.toString() != ""){
            viewModel.showErrorMessage.value = true
        }
        viewModel.isLoading.value = false
        viewModel.showRetry.value = true

    }

}

/*
 * Starts the favorites chain once a delivery token is obtained. It writes the token into the body
 * and requests the count. FetchFavoritesTotalObserver then loads the list with that same body. A
 * token error turns loading off and raises the error flag.
 */
package com.drabenor.delivery.viewmodels.favorites

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.PlacesBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetFavoritesCallback(private val body: PlacesBody,
                           private val viewModel: FavoritesViewModel) :
        ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {

        // With a null token nothing is requested and the loading flag keeps whatever value the
        // caller set.
        token?.let {

            // The body is changed in place, so the later list request sends the same token without
            // setting it again.
            body.token = it

            val fetchFavoritesTotalSingle = viewModel.deliveryService.api.getFavoritesCount(
                    accessToken,
                    body
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            val fetchFavoritesTotalObserver = FetchFavoritesTotalObserver(viewModel, accessToken, body)
            fetchFavoritesTotalSingle.subscribe(fetchFavoritesTotalObserver)
            viewModel.disposables.add(fetchFavoritesTotalObserver)

        }

    }

    override fun onDeliveryConnectError(errorMessage: String?) {

        viewModel.isLoading.value = false
        viewModel.hasError.value = true

    }

}

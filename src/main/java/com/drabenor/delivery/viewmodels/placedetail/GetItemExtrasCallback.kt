/*
 * Receives the delivery token and sends the item-extras request, with FetchItemExtrasObserver
 * handling the result.
 */
package com.drabenor.delivery.viewmodels.placedetail

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.GeneralBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetItemExtrasCallback(
    private val body: GeneralBody,
    private val viewModel: ProductDetailViewModel,
) : ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(
        accessToken: String,
        refreshToken: String?,
    ) {
        // The request is sent only when refreshToken is non-null. The refresh token goes into the
        // body, and accessToken is passed as a separate argument.
        refreshToken?.let {
            body.token = refreshToken
            // The work runs on the io scheduler and the results come back on the main thread,
            // which the observer needs because it sets LiveData values.
            val disposable =
                viewModel.deliveryService.api
                    .getItemExtras(
                        accessToken,
                        body,
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(FetchItemExtrasObserver(viewModel))
            // Registering the disposable lets onCleared dispose of a request that is still in
            // flight.
            viewModel.disposables.add(disposable)
        }
    }

    override fun onDeliveryConnectError(refreshToken: String?) {
        viewModel.loadingState.value = false
        viewModel.errorState.value = true
    }
}

/*
 * Marks a place as favorite on the server once a delivery token is available, driven from
 * PlaceDetailViewModel.addToFavorite, which sets loading first. After the connect helper succeeds,
 * the refresh token is copied into the body. The addToFavorite call then runs on a new thread and
 * reports back on the main thread. The server's message goes to the view model's message LiveData,
 * and token or request failures set error instead.
 */
package com.drabenor.delivery.viewmodels.placedetail

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.placedetail.PlaceInfoResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class AddToFavoriteCallback(private val body: GeneralBody, private val viewModel: PlaceDetailViewModel):
    ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, deliveryRefreshToken: String?) {
        // With a null refresh token no request is made.
        deliveryRefreshToken?.let { refreshToken ->
            body.token = refreshToken
            viewModel.service.addToFavorite(accessToken, body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSingleObserver<PlaceInfoResponse>(){
                    override fun onSuccess(t: PlaceInfoResponse) {
                        viewModel.loading.value = false
                        // Only the msg field of the response is used; the response type is the
                        // same PlaceInfoResponse as the place info call.
                        viewModel.message.value = t.msg
                    }

                    override fun onError(e: Throwable) {
                        viewModel.loading.value = false
                        viewModel.error.value = true
                    }

                }).also { viewModel.disposables.add(it) }
        }
    }

    override fun onDeliveryConnectError(errorMessage: String?) {
        viewModel.loading.value = false
        viewModel.error.value = true
    }

}

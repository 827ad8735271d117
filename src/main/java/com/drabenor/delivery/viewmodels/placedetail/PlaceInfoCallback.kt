/*
 * Loads a place's details and then its products as two chained requests once a delivery token is
 * available, driven from PlaceDetailViewModel.getPlaceInfo. The products request starts only
 * inside the first request's success handler and reuses the same access token and body. Because of
 * this, loading is not cleared until both requests finish or either fails. Results fill placeInfo,
 * products and the derived categories, and both subscriptions go into the view model's
 * disposables.
 */
package com.drabenor.delivery.viewmodels.placedetail

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.main.PlaceProductResponse
import com.brisavik.repository.delivery.responses.placedetail.PlaceInfoResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class PlaceInfoCallback(private val body: GeneralBody, private val viewModel: PlaceDetailViewModel):
    ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, deliveryRefreshToken: String?) {
        // A null refresh token skips both requests.
        deliveryRefreshToken?.let { refreshToken ->
            body.token = refreshToken
            viewModel.service.getPlaceInfo(accessToken, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<PlaceInfoResponse>(){
                    override fun onSuccess(t: PlaceInfoResponse) {
                        // Details are published before products are requested, so observers can
                        // show them while products are still loading.
                        viewModel.placeInfo.value = t.data
                        viewModel.service.getPlaceProducts(accessToken, body).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<PlaceProductResponse>(){
                                override fun onSuccess(t: PlaceProductResponse) {
                                    viewModel.products.value = t.data
                                    // Categories are derived from the value just stored, and a
                                    // null value groups as an empty list, giving no categories.
                                    viewModel.categories.value = PlaceDetailViewModel.groupByCategory(viewModel.products.value ?: ArrayList())
                                    // Loading is cleared here only after both requests have
                                    // succeeded.
                                    viewModel.loading.value = false
                                }

                                override fun onError(e: Throwable) {
                                    viewModel.loading.value = false
                                    viewModel.error.value = true
                                }

                            }).also { viewModel.disposables.add(it) }
                    }

                    // If the details request fails, products are never requested.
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

/*
 * Sends an order review once a delivery token is available. It is handed to a token helper as a
 * ConnectDeliveryCallback. On success it stamps the token into the review body and posts the body
 * through the view model's delivery service on an IO thread. The subscription joins the view
 * model's disposables.
 */
package com.drabenor.delivery.viewmodels.order

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.bodies.order.OrderReviewBody
import com.brisavik.repository.delivery.responses.placedetail.PlaceInfoResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class AddReviewCallback (
    private val body: OrderReviewBody,
    private val viewModel: RatingOrderViewModel
) : ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {
        // A null token ends the call with nothing sent.
        if (token == null) return
        // The body is mutated in place, so the caller's instance keeps this token afterwards.
        body.token = token
        viewModel.deliveryService.orderReview(
            accessToken,
            body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<PlaceInfoResponse>() {
                override fun onSuccess(value: PlaceInfoResponse) {
                }

                override fun onError(e: Throwable) {
                }
            })
            .also { viewModel.disposables.add(it) }
    }

    override fun onDeliveryConnectError(message: String?) {
    }
}

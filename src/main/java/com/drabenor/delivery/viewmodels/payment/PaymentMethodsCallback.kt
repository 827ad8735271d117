/*
 * Loads payment cards once a delivery token is obtained, following the same path as the
 * authorization callback. PaymentViewModel.getPaymentMethods starts loading, and the connect
 * helper then reports success or error. On success the refresh token is stored in the body before
 * the service call. The card list lands in the view model's cards LiveData, and every failure path
 * clears loading and sets error.
 */
package com.drabenor.delivery.viewmodels.payment

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.payment.PaymentCardResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class PaymentMethodsCallback(private val body: GeneralBody, private val viewModel: PaymentViewModel):
    ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, deliveryRefreshToken: String?) {
        // Nothing is requested when the refresh token is null.
        deliveryRefreshToken?.let { refreshToken ->
            body.token = refreshToken
            viewModel.service.getPaymentMethods(accessToken, body).subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<PaymentCardResponse>(){
                override fun onSuccess(t: PaymentCardResponse) {
                    viewModel.loading.value = false
                    // Only the cards part of the response is published, and cards is typed Any, so
                    // observers must cast it.
                    viewModel.cards.value = t.cards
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

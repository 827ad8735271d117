/*
 * Requests payment authorization once a delivery access token is available.
 * PaymentViewModel.getPaymentAuth sets loading and passes this callback to the connect helper,
 * which reports success or error. On success the refresh token is written into the caller's body,
 * and the service call's result or failure is published to the view model's LiveData. The
 * subscription joins the view model's disposables, so clearing the view model cancels a pending
 * request.
 */
package com.drabenor.delivery.viewmodels.payment

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.payment.PaymentAuthResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class PaymentAuthCallback(private val body: GeneralBody, private val viewModel: PaymentViewModel): ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, deliveryRefreshToken: String?) {
        // When the refresh token is null, no request is made and no LiveData changes.
        deliveryRefreshToken?.let { refreshToken ->
            body.token = refreshToken
            // The request runs on a new thread and its result comes back on the main thread,
            // because LiveData.value may only be set there.
            viewModel.service.getPaymentAuthorization(accessToken, body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DisposableSingleObserver<PaymentAuthResponse>(){
                override fun onSuccess(t: PaymentAuthResponse) {
                    viewModel.loading.value = false
                    viewModel.authResult.value = t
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

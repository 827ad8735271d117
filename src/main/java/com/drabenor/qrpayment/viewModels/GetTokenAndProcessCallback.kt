/*
 * Sends the payment-intent request once an access token arrives and maps each emitted Response
 * onto the view model. Loading sets the loading flag, Success logs a screen view and stores the
 * data, and Error clears loading and routes the throwable by the request's action.
 */
package com.drabenor.qrpayment.viewModels

import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Response
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import kotlinx.coroutines.launch

class GetTokenAndProcessCallback(
    private val viewModel: CLQRPaymentIntentViewModel,
    private val paymentIntent: String
) : ConnectCallback {
    /**
     * Token failures are ignored, so no loading, success or error value is posted.
     */
    override fun onConnectError(code: String?, errorMessage: String?) {
        // Not necessary
    }

    /**
     * The request is sent here with accessTokenDig. onConnectError does nothing.
     */
    override fun onConnectSuccess(accessTokenDig: String?) {
        // A null token sends nothing.
        accessTokenDig?.let { token ->
            viewModel.viewModelScope.launch {
                // Throws NullPointerException inside the coroutine if paymentIntentRequest was
                // never set.
                viewModel.paymentIntentUseCase(
                    code = paymentIntent,
                    token = token,
                    body = viewModel.paymentIntentRequest.value!!
                ).collect { qrPaymentResponse ->
                    when (qrPaymentResponse) {
                        is Response.Success -> {
                            EventRegistrationSingleton.logScreenView("qrCode-success", "qrCode-success")
                            viewModel.mutableLoading.value = false
                            // A null payload throws here instead of posting null.
                            viewModel.mutableSuccess.value = qrPaymentResponse.data!!
                        }

                        is Response.Error -> {
                            viewModel.mutableLoading.value = false
                            val error = qrPaymentResponse.error
                            // Example: an action of "read" posts to readError, and any other
                            // action posts to otherError.
                            if (
                                viewModel.paymentIntentRequest.value?.action == "read"
                            ) {
                                viewModel.mutableReadError.value = error
                            } else {
                                viewModel.mutableOtherError.value = error
                            }

                        }

                        is Response.Loading -> {
                            viewModel.mutableLoading.value = true
                        }
                    }

                }
            }

        }
    }
}

/*
 * Turns an access-token callback into a card-token request. When a token arrives, it starts a
 * coroutine in the view model's scope, runs the card-token use case and maps each emitted Response
 * onto the view model's loading, token and error LiveData. A connect failure only sets the error
 * state. cardTokenRequest must hold a value before a token arrives, because it is read with !!.
 */
package com.drabenor.qrpayment.viewModels

import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Response
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import kotlinx.coroutines.launch

class CardTokenCallback(
    private val viewModel: CoQRPaymentViewModel,
    private val appId: String
) : ConnectCallback {
    /**
     * A token failure is published as the error state; loading stays as it was.
     */
    override fun onConnectError(code: String?, errorMessage: String?) {
        viewModel.errorState.value = Throwable(errorMessage)
    }

    override fun onConnectSuccess(token: String?) {
        // A null token ends the callback with no state change.
        token ?: return
        with(viewModel) {
            viewModelScope.launch {
                // Two ids are passed: the view model's appId field and the one given to this
                // callback. Inside with(viewModel), the qualified this@CardTokenCallback is what
                // reaches the callback's own one.
                cardTokenUseCase(
                    token,
                    cardTokenRequest.value!!,
                    viewModel.appId,
                    this@CardTokenCallback.appId
                ).collect { response ->
                    when (response) {
                        is Response.Loading -> {
                            loadingState.value = true
                        }
                        is Response.Success -> {
                            loadingState.value = false
                            // If the response data or its nested data is null, the token state is
                            // set to null.
                            cardTokenState.value = response.data?.data?.responseData
                        }
                        is Response.Error -> {
                            loadingState.value = false
                            errorState.value = response.error
                        }
                    }
                }
            }
        }
    }
}

/*
 * Runs the PIN validation once the token callback fires, sending the product id as fiscalId, and
 * maps each Response onto the view model's loading, result and error LiveData.
 */
package com.drabenor.qrpayment.viewModels

import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Response
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.products.model.responses.ChileValidatePinResponse
import kotlinx.coroutines.launch

class VerifyPinTokenCallback(
    private val viewModel: ChileQrValidatePinViewModel,
    private val pin: String,
    private val productId: String
) : ConnectCallback {

    /**
     * Token failures post nothing, so the view model's state stays unchanged.
     */
    override fun onConnectError(code: String?, errorMessage: String?) {
        // Not necessary
    }

    override fun onConnectSuccess(accessTokenDig: String?) {
        viewModel.viewModelScope.launch {
            // Unlike GetTokenAndProcessCallback, a null token still sends the request, with an
            // empty string as the token.
            viewModel.validatePinUseCase(
                accessToken = accessTokenDig ?: "",
                fiscalId = productId,
                pin = pin
            ).collect {
                when (it) {
                    is Response.Success<*> -> {
                        viewModel.mutableLoading.value = false
                        val response: ChileValidatePinResponse? =
                            it.data as ChileValidatePinResponse?

                        viewModel.mutableValidResult.value = response?.response
                    }
                    is Response.Error -> {
                        viewModel.mutableLoading.value = false
                        // A null error only clears loading, and the previous error value stays.
                        it.error?.let{
                            viewModel.mutableError.value = it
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

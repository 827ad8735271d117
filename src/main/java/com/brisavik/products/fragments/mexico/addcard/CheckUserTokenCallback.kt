/*
 * Bridges an authentication ConnectCallback to AddCardMexViewModel. It holds the card and product
 * numbers until a user token arrives, then starts the add-card request.
 */
package com.brisavik.products.fragments.mexico.addcard

import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import kotlinx.coroutines.launch

class CheckUserTokenCallback(
    val viewModel: AddCardMexViewModel,
    private val cardNumber: String,
    private val productNumber: String
) : ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        // The error code and message are ignored; every connect failure shows the generic server
        // error.
        viewModel.viewStateEvent.value = AddCardMexViewState.Error(ErrorTypeMex.ServerError)
    }

    override fun onConnectSuccess(userToken: String?) {
        // Loading is set synchronously before the coroutine starts, and a null token is passed on
        // as an empty string.
        viewModel.viewStateEvent.value = AddCardMexViewState.Loading
        viewModel.viewModelScope.launch {
            viewModel.addCard(
                cardNumber,
                productNumber,
                userToken.orEmpty()
            )
        }
    }
}

/*
 * Receives the result of the token request for the view model. A connection error sets Error
 * directly. A token launches cancelCard in the view model's scope with the stored card id, reason
 * and comment.
 */
package com.brisavik.products.alert.cancel

import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import kotlinx.coroutines.launch

class TokenConnectCallback(
    private val viewModel: MexicoCancelCardViewModel,
    private val productId: String,
    private val reason: String,
    private val comment: String
) : ConnectCallback {

    /**
     * Sent as the product state in every cancel request.
     */
    private val actionMode: String = "B"

    override fun onConnectError(code: String?, message: String?) {
        viewModel.mutableUiState.value = MexicoCancelCardUiState.Error
    }

    override fun onConnectSuccess(token: String?) {
        viewModel.viewModelScope.launch {
            viewModel.cancelCard(token ?: "", productId, actionMode, reason, comment)
        }
    }

}

/*
 * Bridges an auth connect result to ChileProductsViewModel: a non-null token starts fetchTransfer
 * for the stored transfer ID.
 */
package com.brisavik.products.viewmodel

import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import kotlinx.coroutines.launch

class ChileProductsFetchTokenCallback(
    private val viewModel: ChileProductsViewModel,
    private val transferID: String
) : ConnectCallback {


    override fun onConnectError(code: String?, message: String?) {
    }

    override fun onConnectSuccess(token: String?) {
        token?.let {

            // fetchTransfer suspends, so it runs in viewModelScope, which is cancelled when the
            // view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.fetchTransfer(it, transferID)
            }

        }
    }
}

/*
 * Bridges a token request to an account update: on success it runs
 * ConfirmationMexViewModel.updateAccount with the held profile in the view model's scope.
 */
package com.brisavik.products.fragments.mexico.addcard

import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.addcard.domain.model.AccountProfile
import kotlinx.coroutines.launch

class TokenAndUpdateAccountCallback(
    private val viewModel: ConfirmationMexViewModel,
    private val accountProfile: AccountProfile
) : ConnectCallback {
    /**
     * Token failures are ignored, so no error state is posted.
     */
    override fun onConnectError(errorCode: String?, errorMessage: String?) = Unit

    override fun onConnectSuccess(accessToken: String?) {
        viewModel.viewModelScope.launch {
            viewModel.updateAccount(accountProfile, accessToken.orEmpty())
        }
    }
}

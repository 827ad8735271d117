/*
 * Ends the token chain: it decodes user info from the access token into the view model's userInfo,
 * or emits the Error state when the connection fails.
 */
package com.brisavik.products.fragments.mexico.addcard

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.useCases.GetUserFromTokenUseCase

class GetUserInfoCallback(
    private val viewModel: ValidateInfoMexViewModel
) : ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.viewStates.value = ValidateInfoMexViewState.Error
    }

    override fun onConnectSuccess(accessToken: String?) {
        val userFromAT = GetUserFromTokenUseCase.decodeUserInfo(accessToken)
        // A null decode result leaves both userInfo and the view state unchanged.
        userFromAT?.let { viewModel.userInfo.value = it }
    }
}

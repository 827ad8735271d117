/*
 * Starts the token chain: once a valid token arrives, it ignores it and asks the helper to refresh
 * it, with GetUserInfoCallback reading the user from the refreshed token; any error emits Error.
 */
package com.brisavik.products.fragments.mexico.addcard

import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback

class RequestTokenCallback(
    private val viewModel: ValidateInfoMexViewModel,
    private val connectHelper: JalsadexConnectHelper
) : ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.viewStates.value = ValidateInfoMexViewState.Error
    }

    override fun onConnectSuccess(accessToken: String?) {
        connectHelper.refreshAccessToken(GetUserInfoCallback(viewModel))
    }
}

/*
 * Bridges a token request to user verification: a failed request raises networkError, and a
 * granted token goes with userId to verifyUser.
 */
package com.brisavik.countryregistration.uruguay.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback

class FetchUserCallback(
    private val viewModel: UruguayRegistrationSharedViewModel,
    private val userId: String,
) : ConnectCallback {
    override fun onConnectError(errorCode: String?, errorMessage: String?) {
        viewModel.networkError.value = true
    }

    override fun onConnectSuccess(ccToken: String?) {
        viewModel.verifyUser(ccToken.toString(), userId)
    }

}

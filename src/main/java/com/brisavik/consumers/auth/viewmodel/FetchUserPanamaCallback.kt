package com.brisavik.consumers.auth.viewmodel

import com.brisavik.consumers.auth.interfaces.ConnectCallback

/**
 * Token callback of the registration form: with a valid token the signed-in user [userSub] goes
 * on to the form (successState false); without one the connection error screen opens.
 */
class FetchUserPanamaCallback(
    private val viewModel: RegistrationSharedViewModel,
    private val userSub: String
) : ConnectCallback {

    // JalsadexConnectHelper hands the token to onConnectError and a failure to onConnectSuccess.
    override fun onConnectSuccess(token: String?, extra: String?) {
        viewModel.connectionErrorState.value = true
    }

    override fun onConnectError(error: String?) {
        viewModel.nationalIdState.value = userSub
        viewModel.successState.value = false
    }
}

/*
 * Relays connect results into the registration view model, posting a server error on failure and
 * starting the user check on success.
 */
package com.brisavik.countryregistration.mexico.viewmodels

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.countryregistration.mexico.MexicoValidateRegisterState
import com.brisavik.countryregistration.mexico.model.ErrorTypeMex

class MexicoFetchTokenCallback(private val viewModel: MexicoValidateRegisterViewModel): ConnectCallback {

    override fun onConnectError(code: String?, message: String?) {
        viewModel.state.setValue(MexicoValidateRegisterState.Error(ErrorTypeMex.ServerError))
    }

    override fun onConnectSuccess(userId: String?) {
        // A null userId is passed on as an empty string.
        viewModel.verifyUser(userId.orEmpty())
    }
}

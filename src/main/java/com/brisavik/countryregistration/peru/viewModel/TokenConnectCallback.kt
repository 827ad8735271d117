/*
 * Adapts the connect helper's token callback to a plain function: a success hands the token on,
 * and an error only stops the loading indicator.
 */
package com.brisavik.countryregistration.peru.viewModel

import com.brisavik.consumers.auth.interfaces.ConnectCallback

class TokenConnectCallback(
    private val callback: (String) -> Unit,
    private val viewModel: PeruRegistrationFormViewModel
) :
    ConnectCallback {
    /**
     * Only clears the loading flag. errorCode and errorMessage are not kept.
     */
    override fun onConnectError(
        errorCode: String?,
        errorMessage: String?
    ) {
        viewModel.apply {
            _loading.value = false
        }
    }

    override fun onConnectSuccess(token: String?) {
        // A null token reaches the callback as the text "null".
        callback(token.toString())
    }
}

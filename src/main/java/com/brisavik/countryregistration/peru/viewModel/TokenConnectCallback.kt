package com.brisavik.countryregistration.peru.viewModel

import com.brisavik.consumers.auth.interfaces.ConnectCallback

class TokenConnectCallback(
    private val callback: (String) -> Unit,
    private val viewModel: PeruRegistrationFormViewModel
) :
    ConnectCallback {
    /**
     * Only clears the loading flag. companyId and accessToken are not kept.
     */
    override fun onConnectSuccess(
        companyId: String?,
        accessToken: String?
    ) {
        viewModel.apply {
            _loading.value = false
        }
    }

    override fun onConnectError(error: String?) {
        // A null error reaches the callback as the string "null".
        callback(error.toString())
    }
}

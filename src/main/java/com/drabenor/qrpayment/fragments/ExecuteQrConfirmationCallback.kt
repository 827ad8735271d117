/*
 * Acts as a connect callback that, once a token arrives, starts QR code confirmation on the
 * fragment's view model with that token, fresh user preferences and the fragment's card id.
 */
package com.drabenor.qrpayment.fragments

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences

class ExecuteQrConfirmationCallback(
    val fragment: QRPaymentConfirmationFragment
) : ConnectCallback {
    override fun onConnectError(code: String?, errorMessage: String?) {
    }

    override fun onConnectSuccess(token: String?) {
        fragment.viewModel.executeQRCodeConfirmation(token.toString(), BrisavikUserPreferences(fragment.requireContext()), fragment.cardId)
    }
}

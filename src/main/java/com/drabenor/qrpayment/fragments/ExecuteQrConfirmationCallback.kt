package com.drabenor.qrpayment.fragments

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences

class ExecuteQrConfirmationCallback(
    val fragment: QRPaymentConfirmationFragment
) : ConnectCallback {
    override fun onConnectSuccess(accessToken: String?, idToken: String?) {
    }

    override fun onConnectError(error: String?) {
        fragment.viewModel.executeQRCodeConfirmation(error.toString(), BrisavikUserPreferences(fragment.requireContext()), fragment.cardId)
    }
}

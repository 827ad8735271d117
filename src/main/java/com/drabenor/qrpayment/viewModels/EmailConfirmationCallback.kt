/*
 * On a valid token, sends the payment confirmation e-mail through the view model's use case. The
 * flow is collected only so that it runs; every emitted response is ignored.
 */
package com.drabenor.qrpayment.viewModels

import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import kotlinx.coroutines.launch

class EmailConfirmationCallback(
    private val viewModel: PANQRPaymentIntentViewModel,
    private val confirmationBody: QrPaymentEmailConfirmationBody
) : ConnectCallback {
    /**
     * Connect errors are dropped without touching any view model state.
     */
    override fun onConnectError(code: String?, errorMessage: String?) {

    }

    override fun onConnectSuccess(token: String?) {
        token ?: return
        viewModel.run {
            viewModelScope.launch {
                sendEmailUseCase(token, confirmationBody).collect { }
            }
        }
    }
}

/*
 * Acts on an access token for CoQRPaymentIntentViewModel, branching on the request type fixed at
 * construction. Reading and confirming share one payment-intent use-case call and differ only in
 * which result and error LiveData receive the outcome. SEND_EMAIL runs the e-mail use case and
 * discards its responses. A null token or null type does nothing, and a connect error is only
 * logged.
 */
package com.drabenor.qrpayment.viewModels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Response
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody
import com.brisavik.repository.qrTransaction.extentions.parseHttpError
import kotlinx.coroutines.launch

class PaymentIntentTokenCallback(
    private val type: CoQRPaymentIntentViewModel.Companion.REQUESTS?,
    private val viewModel: CoQRPaymentIntentViewModel,
    private val requestBody: CoPaymentIntentRequestBody?,
) : ConnectCallback {
    override fun onConnectError(code: String?, errorMessage: String?) {
        // Only logged. Loading is untouched here, since it is raised only after a token is
        // received.
        Log.e("CoQRPaymentIntentViewModel", "getTokenAndProcess on Error : " +errorMessage)
    }

    override fun onConnectSuccess(token: String?) {
        token ?: return

        with(viewModel) {
            when(type) {
                CoQRPaymentIntentViewModel.Companion.REQUESTS.READ_PAYMENT_INTENT,
                CoQRPaymentIntentViewModel.Companion.REQUESTS.CONFIRM_PAYMENT_INTENT -> {
                    // Loading is raised before the coroutine starts. Each path below clears it
                    // again, including a missing request body.
                    loading.value = true
                    viewModelScope.launch {
                        // A null requestBody skips the use case and falls to the run branch, which
                        // clears loading.
                        requestBody?.let {
                            paymentIntentUseCase(token, it)
                                .collect { response ->
                                    when (response) {
                                        is Response.Loading -> {

                                        }
                                        is Response.Success -> {
                                            loading.value = false
                                            // Since type is one of the two shared cases here,
                                            // exactly one of the two checks matches. The other
                                            // result LiveData stays unchanged.
                                            if (type == CoQRPaymentIntentViewModel.Companion.REQUESTS.READ_PAYMENT_INTENT) {
                                                paymentIntentResult.value = response.data!!
                                            }
                                            if (type == CoQRPaymentIntentViewModel.Companion.REQUESTS.CONFIRM_PAYMENT_INTENT) {
                                                confirmPaymentResult.value = response.data!!
                                            }
                                        }
                                        is Response.Error -> {
                                            loading.value = false
                                            val error = response.error
                                            if (type == CoQRPaymentIntentViewModel.Companion.REQUESTS.READ_PAYMENT_INTENT) {
                                                // When parseHttpError yields null, the error
                                                // LiveData keeps its old value, though loading has
                                                // already been cleared.
                                                error.parseHttpError()?.let { readPaymentIntentError.value = it }
                                            }
                                            if (type == CoQRPaymentIntentViewModel.Companion.REQUESTS.CONFIRM_PAYMENT_INTENT) {
                                                error.parseHttpError()?.let { confirmPaymentError.value = it }
                                            }
                                        }
                                    }
                                }
                        } ?: run { loading.value = false }
                    }
                }
                CoQRPaymentIntentViewModel.Companion.REQUESTS.SEND_EMAIL -> {
                    viewModelScope.launch {
                        // confirmationBody must already hold a value when the token arrives,
                        // because it is read with !!. Loading is not raised for this request.
                        sendEmailUseCase(token, confirmationBody.value!!).collect { }
                    }
                }

                else -> {}
            }
        }
    }
}

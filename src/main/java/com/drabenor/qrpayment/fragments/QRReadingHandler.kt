/*
 * Implements a one-argument callback for the QR reading screen, with the branch chosen by index.
 * Index 0 looks up a user id for a string and checks that addressee when one is found. Index 1
 * renews the access token before checking a QR body, and index 2 shows a warning popup built from
 * a reading error's string resources. Index 3 sends a payment-intent response to navigation or to
 * error screens, and index 4 shows the generic error for a non-null Throwable. Any other index
 * shows or hides the loading dialog. Each cast expects the argument type of its index.
 */
package com.drabenor.qrpayment.fragments

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.provider.QrPaymentErrorScreensProvider
import com.drabenor.qrpayment.utils.QrStatus
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import kotlinx.coroutines.launch

class QRReadingHandler(val fragment: QRReadingFragment, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val value = it as String
                // The lookup runs inside the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed. A null user id skips the addressee check.
                fragment.lifecycleScope.launch {
                    fragment.viewModel.getUserIdSuspend(value)?.let { it1 -> fragment.checkAddressee(it1) } ?: Unit
                }
            }

            1 -> {
                val body = it as QRBody
                // The body is checked only when the token result is true; a false or null result
                // drops it without feedback.
                JalsadexConnectHelper.getInstance(fragment.requireContext()).getValidAccessToken { isSuccessful ->
                    if (isSuccessful == true) fragment.checkQRReading(body) else Unit
                }
            }

            2 -> {
                val error = it as QrStatus.QrReadingError
                // The loader is hidden before the popup so the warning stays visible.
                fragment.loadScreenDialog.hide()
                PopUpProvider.showWarningPopup(
                    fragment.parentFragmentManager,
                    fragment.getString(error.titleMessageResource),
                    fragment.getString(error.reasonMessageResource),
                    com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                )
            }

            3 -> {
                val response = it as PaymentIntentResponse
                fragment.loadScreenDialog.hide()
                // The error code is read only when responseStatus is 0. For example, status 0 with
                // error 5320 shows the denied screen, status 0 with error 7 shows the generic
                // screen, and status 1 shows the generic screen whatever the error is.
                if (response.responseStatus == 0)
                    when (response.responseData.error) {
                        // Navigation to the confirmation screen goes through the parent fragment's
                        // controller and is skipped when there is no parent.
                        0 -> fragment.parentFragment?.let {
                            it.findNavController().navigate(
                                R.id.action_QRReadingFragment_to_QRPaymentConfirmation,
                                null
                            )
                        }

                        5320 -> QrPaymentErrorScreensProvider.showTransactionDeniedError(
                            fragment.requireActivity()
                        )

                        else -> {
                            QrPaymentErrorScreensProvider.showGenericError(
                                fragment.requireActivity()
                            )
                        }
                    }
                else {
                    QrPaymentErrorScreensProvider.showGenericError(fragment.requireActivity())
                }
            }
            4 -> {
                (it as Throwable?)?.let {
                    QrPaymentErrorScreensProvider.showGenericError(
                        fragment.requireActivity()
                    )
                }
            }
            else -> {
                // This branch is reached by any index above 4; a non-Boolean or null argument
                // fails the cast.
                if (it as Boolean) {
                    fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                } else {
                    fragment.loadScreenDialog.hide()
                }

            }

        }
    }
}

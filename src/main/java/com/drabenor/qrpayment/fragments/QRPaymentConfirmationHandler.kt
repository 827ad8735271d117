/*
 * Implements a one-argument callback for the confirmation screen, where the index decides how the
 * untyped argument is cast and handled. Payment-intent responses (0) and OTP responses (3) go to
 * the fragment's handleResult with a follow-up action: action 1 leads to the voucher screen and
 * action 2 to the token renewal and QR confirmation. Index 1, and any index above 3, shows a
 * full-size error dialog for a non-null Throwable. Index 2 shows or hides the shared loading
 * dialog. The argument's type must match the index, or the cast throws.
 */
package com.drabenor.qrpayment.fragments

import com.brisavik.repository.qrTransaction.bodies.PaymentIntentResponse
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

class QRPaymentConfirmationHandler(val fragment: QRPaymentConfirmationFragment, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // This is a non-null cast, so a null response throws here, unlike the nullable
                // casts in the other branches.
                val response = it as PaymentIntentResponse
                // The loader is hidden before handleResult runs, so any later screen or dialog is
                // not covered by it.
                fragment.loadScreenDialog.hide()
                fragment.handleResult(
                    response.responseData.error,
                    QRPaymentConfirmationAction(fragment, 1)
                )
            }
            1 -> {
                (it as Throwable?)?.let {
                    FullSizeErrorDialogFragment.newInstance(
                        fragment.getString(com.jalsadex.views.R.string.error_generic),
                        fragment.getString(com.jalsadex.views.R.string.error_generic_desc),
                        com.design.system.illustrations.R.drawable.plx_illus_engagement_donation,
                        true,
                        buttonText = "Reintentar",
                        goHome = true,
                        contactCenter = false,
                        cancelAction = false
                    ).show(fragment.requireActivity().supportFragmentManager, "TAG")
                }

            }
            2 -> {
                // True shows the transparent loader over the parent fragment manager, and false
                // hides it; a null argument fails this cast.
                if (it as Boolean) {
                    fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                } else {
                    fragment.loadScreenDialog.hide()
                }

            }

            3 -> {
                (it as OtpResponse?)?.let {
                    // A null OTP response is ignored; otherwise its error code decides whether
                    // action 2 renews the token and confirms the QR.
                    fragment.handleResult(
                        it.error,
                        QRPaymentConfirmationAction(fragment, 2)
                    )
                }
            }

            else -> {
                (it as Throwable?)?.let {
                    // Same as the index 1 dialog, but with a security illustration and the cancel
                    // string as the button label.
                    FullSizeErrorDialogFragment.newInstance(
                        fragment.getString(com.jalsadex.views.R.string.error_generic),
                        fragment.getString(com.jalsadex.views.R.string.error_generic_desc),
                        com.design.system.illustrations.R.drawable.plx_illus_security_on,
                        true,
                        buttonText = fragment.getString(com.jalsadex.views.R.string.cancel),
                        goHome = true,
                        contactCenter = false,
                        cancelAction = false
                    ).show(fragment.requireActivity().supportFragmentManager, "TAG")
                }
            }
        }
    }
}

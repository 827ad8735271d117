/*
 * Implements a no-argument callback chosen by index: 0 starts the OTP authorization check, 1 opens
 * the voucher screen, and any other index renews the access token and runs the QR confirmation.
 */
package com.drabenor.qrpayment.fragments

import androidx.navigation.fragment.findNavController
import com.drabenor.qrpayment.R
import com.brisavik.consumers.auth.JalsadexConnectHelper

class QRPaymentConfirmationAction(val fragment: QRPaymentConfirmationFragment, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.checkOtpAuthorization()
            }
            1 -> {
                // Navigation uses the parent fragment's controller, so nothing happens when the
                // fragment has no parent.
                fragment.parentFragment?.let {
                    it.findNavController().navigate(
                        R.id.action_QRPaymentConfirmation_to_QRPaymentVoucher,
                        null
                    )
                }
            }
            else -> {
                // The confirmation runs only when the token result is true; a false or null result
                // ends silently.
                JalsadexConnectHelper.getInstance(fragment.requireContext()).getValidAccessToken { isSuccessful ->
                    if (isSuccessful == true) fragment.checkQRConfirm() else Unit
                }
            }
        }
    }
}

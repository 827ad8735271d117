/*
 * Handles clicks on the confirmation screen. Index 0 is the cancel button and any other index is
 * the confirm button. In the cancellation flow, index 0 finishes the activity and the confirm
 * button calls processConfirmation directly. Otherwise, cancel sends a "cancel" payment intent
 * request for the scanned payment and goes home. Confirm either opens the OTP screen or calls
 * processConfirmation, depending on the last payment intent response. Both paths read the
 * fragment's qrViewModel and intentViewModel, so those must hold data before the click.
 */
package com.drabenor.qrpayment.fragments.shared

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.viewModels.CoQRPaymentIntentViewModel
import com.jalsadex.utils.NavigationHelper
import com.brisavik.repository.preferences.QrPaymentPreferences
import com.brisavik.repository.qrTransaction.bodies.CoPaymentIntentRequestBody

import java.util.Locale

class QRPaymentConfirmationClickListener(private val fragment: QRPaymentSharedConfirmationFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> if (fragment.cancellationFlow) {
                fragment.requireActivity().finish()
            }
            else {
                val qr = fragment.qrViewModel.scannedPayIntentEvent.value
                // If no payment was scanned, no cancel request is sent, but navigation home still
                // happens.
                if (qr != null) {
                    // The body is stored before getTokenAndProcess runs.
                    // QRPaymentConfirmationObserver later reads its action to tell confirm results
                    // from cancel results. A missing "card-id" extra looks up an empty key, and a
                    // null lookup becomes an empty token.
                    fragment.intentViewModel.payIntentRequestBody.value = CoPaymentIntentRequestBody(
                        action = "cancel",
                        instanceId = QrPaymentPreferences(fragment.requireContext()).getInstanceId(),
                        paymentId = qr,
                        cardToken = QrPaymentPreferences(fragment.requireContext()).getQrValue(fragment.activity?.intent?.getStringExtra("card-id") ?: "") ?: "",
                    )
                    fragment.intentViewModel.getTokenAndProcess(
                        fragment.requireContext(),
                        CoQRPaymentIntentViewModel.Companion.REQUESTS.READ_PAYMENT_INTENT
                    )
                }
                // Runs right after the request is issued, without waiting for its result.
                NavigationHelper.navigateToHome(fragment.requireContext(), null)
            }
            else -> {
                if (fragment.cancellationFlow) fragment.processConfirmation()
                else {
                    val paymentResponse = fragment.intentViewModel.paymentIntentResponse.value
                    // This is null when no response has arrived or responseData is null. In that
                    // case the else branch calls processConfirmation.
                    val authRequired = paymentResponse?.responseData?.authRequired
                    // An authRequired of "OTP" opens the OTP screen. Any other value goes to
                    // processConfirmation.
                    if (authRequired != null && (authRequired == "OTP" || "release".lowercase(
                            Locale.ROOT
                        ) == "uat")) {
                        fragment.findNavController().navigate(
                            R.id.action_QRPaymentSharedConfirmation_to_otpFragment,
                            bundleOf(
                                "TITLE" to fragment.getString(com.jalsadex.views.R.string.validate_phone),
                                "DESCRIPTION" to fragment.getString(com.jalsadex.views.R.string.validate_phone_desc)
                            )
                        )
                    }
                    else fragment.processConfirmation()
                }
            }
        }
    }
}

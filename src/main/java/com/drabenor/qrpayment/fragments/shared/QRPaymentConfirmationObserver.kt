/*
 * Applies observed confirmation state to QRPaymentSharedConfirmationFragment, with the index
 * picking the branch. Index 0 toggles the transparent load dialog, indices 1 and 2 show errors,
 * and any other index handles a Colombia payment intent response. The response branch only acts on
 * results of a "confirm" request, which it checks against the action stored in
 * intentViewModel.payIntentRequestBody. A value of the wrong type throws at its cast.
 */
package com.drabenor.qrpayment.fragments.shared

import androidx.navigation.fragment.findNavController

import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.repository.qrTransaction.bodies.ColombiaError
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

class QRPaymentConfirmationObserver(private val fragment: QRPaymentSharedConfirmationFragment, private val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                value as Boolean
                if (value) fragment.loadScreenDialog.showTransparentLoadDialog(fragment.parentFragmentManager)
                else fragment.loadScreenDialog.hide()
            }
            1 -> {
                // The Throwable itself is never read, and showError always receives an empty
                // message.
                value as Throwable?
                fragment.showError("")
            }
            2 -> {
                // This cast is non-nullable, so a null error throws instead of showing a dialog.
                value as ColombiaError
                fragment.showError(value.message)
            }
            else ->{
                value as ColombiaPaymentIntentResponse?
                val lastPayIntentRequestBody = fragment.intentViewModel.payIntentRequestBody.value
                // Responses to "cancel" requests, or responses with no stored body, fall through
                // with no action.
                val action = lastPayIntentRequestBody?.action
                if (value != null && action == "confirm") {
                    // A missing authId or any status other than "A" leaves the screen unchanged,
                    // with no error shown.
                    if(value.responseData?.authId!=null && value.responseData?.status=="A") {
                        PushNotificationsTelnoTecHelper.trackEvent("WP_CLICK_QR_PAYMENT")
                        // The voucher receives the full response along with the cancellationFlow
                        // flag.
                        fragment.findNavController().navigate(
                            QRPaymentSharedConfirmationFragmentDirections.GoToQRPaymentVoucher(
                                value,
                                fragment.cancellationFlow
                            )
                        )
                    }
                }
            }
        }
    }

}

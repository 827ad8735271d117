/*
 * Turns values from the PIN entry screen's observed sources into UI actions on
 * QREnterPinSharedFragment, and the constructor index picks which branch handles each value. Each
 * instance is bound to one index, so its source must emit the matching type: Boolean for 0, 4, 5
 * and 6, Throwable for 1, QRBody for 2, and ChilePaymentIntentResponse for 3 and any index outside
 * 0 to 7. Index 7 ignores its value. A value of the wrong type throws ClassCastException at the
 * cast. The final branch ends the payment: it hides the load dialog, then either navigates to the
 * voucher or shows an error and starts a "cancel" intent.
 */
package com.drabenor.qrpayment.fragments.shared

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.drabenor.qrpayment.R
import com.design.system.components.button.PLXButtonStyle
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.repository.qrTransaction.bodies.ChilePaymentIntentResponse
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment
import com.brisavik.uiComponents.modals.popups.PopUpProvider

import java.util.Locale

class QREnterPinObserver(private val fragment: QREnterPinSharedFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when(index) {
            0 -> {
                // Only an explicit false shows the error. True or null leave the screen unchanged.
                if (response == false) {
                    PopUpProvider.showErrorPopup(
                        fragment.parentFragmentManager,
                        "PIN incorrecto",
                        "Error en validacion de pin.",
                        com.design.system.core.R.drawable.plx_ic_alert_filled
                    )

                    // Puts the button back in its enabled style after the failed PIN check.
                    fragment.binding.button.setPLXButtonStyle(
                        PLXButtonStyle.PRIMARY_FILLED_ENABLED
                    )
                }
            }
            1 ->{
                // The nullable cast lets null through, and the let then skips the dialog. A
                // non-null value that is not a Throwable throws here.
                response as Throwable?
                response?.let {
                    FullSizeErrorDialogFragment.newInstance(
                        title = fragment.getString(com.jalsadex.views.R.string.error_generic),
                        message = fragment.getString(com.jalsadex.views.R.string.inputs_emty_desc),
                    ).show(fragment.requireActivity().supportFragmentManager, "TAG")
                    fragment.binding.button.setPLXButtonStyle(
                        PLXButtonStyle.PRIMARY_FILLED_ENABLED
                    )
                }
            }
            2 -> {
                response as QRBody?
                response?.let {

                    fragment.binding.destinationName.text = it.merchantName
                }
            }
            3->{
                response as ChilePaymentIntentResponse?
                response?.let {


                    // Every comma from the US-locale formatting becomes a period. For example, if
                    // the formatter returned "$1,234", the field shows "$1.234".
                    fragment.binding.amountText.text = Currency.formatCurrency(it.responseData.amount.toDouble(), "USD", 0L, Locale.US).replace(",",".")

                }
            }

            4->{
                // Only true starts the "confirm" intent. False or null do nothing.
                if (response == true) {
                    fragment.startPaymentIntent("confirm")
                }
            }
            5->{
                // A null value throws on this non-nullable cast.
                fragment.setLoading(response as Boolean)
            }
            6->{
                // Same handling as index 5, so two sources can drive one loading state.
                fragment.setLoading(response as Boolean)
            }
            7->{
                FullSizeErrorDialogFragment.newInstance(
                    title = "Ha ocurrido un error",
                    message = "Por favor revisa la información e intenta nuevamente",
                ).show(fragment.requireActivity().supportFragmentManager, "TAG")

            }
            else -> {

                // This cast is non-nullable, so a null response throws before the load dialog is
                // hidden.
                response as ChilePaymentIntentResponse


                // The dialog is hidden before any status check, so it is also hidden when the
                // status is "C" and nothing else happens.
                fragment.loadDialog.hide()
                // A status of "C" skips both the voucher navigation and the error handling.
                if(response.responseData.status != "C"){
                    if (response.responseData.authId != null) {
                        // The voucher receives the QRBody held in qrPaymentLazy's live data, not
                        // data from this response.
                        fragment.findNavController().navigate(
                            R.id.action_QREnterPinSharedFragment_to_QRPaymentVoucher,
                            bundleOf(
                                "qrBody" to fragment.qrPaymentLazy.value.qrBodyLiveData.value
                            )
                        )
                        PushNotificationsTelnoTecHelper.trackEvent("WP_CLICK_QR_PAYMENT")

                    }else{

                        val finishMessage = response.message
                        val error = response.error

                        // The authId is already known to be null here, so only a non-empty error
                        // shows the dialog. A null or empty error ends the branch silently.
                        if (!error.isNullOrEmpty() && response.responseData.authId == null) {
                            FullSizeErrorDialogFragment.newInstance(
                                title = "Ha ocurrido un error",
                                message = finishMessage,
                                cancelAction = true,
                            ).show(fragment.requireActivity().supportFragmentManager, "TAG")

                            // The cancel intent starts right after the dialog is shown, without
                            // waiting for it to close.
                            fragment.startPaymentIntent("cancel")
                        }
                    }
                }
            }
        }
    }
}

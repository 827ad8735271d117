/*
 * Routes results delivered to a card confirmation screen, acting as a one-argument function whose
 * fixed messageType decides how the untyped result is read. A Boolean shows or hides the screen's
 * loading dialog. A card token response with a non-empty token saves the token in private shared
 * preferences under a per-card key, logs a screen view and starts biometric validation. A
 * Throwable clears that key and shows a full-size generic error dialog.
 */
package com.drabenor.qrpayment.colombia.fragments

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.preferences.QrPaymentPreferences
import com.brisavik.repository.qrTransaction.bodies.ColombiaCardTokenResponse
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

/**
 * messageType is fixed at construction, so each instance reads every result it receives the same
 * way.
 */
class QRPaymentCardConfirmationCallback(
    val viewReference: QRPaymentCardConfirmationFragment,
    val messageType: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // 0: loading state, 1: card token received, anything else: card token error
        when (messageType) {
            // A null result is ignored; true shows the dialog through the parent fragment manager,
            // false hides it.
            0 -> (result as Boolean?)?.let {
                if (it) {
                    viewReference.loadScreenDialog.showTransparentLoadDialog(viewReference.parentFragmentManager)
                } else {
                    viewReference.loadScreenDialog.hide()
                }
            }

            // The cast is not null-safe, so this branch expects a ResponseData result; an empty
            // cardtoken skips storage, logging and the biometric prompt.
            1 -> (result as ColombiaCardTokenResponse.Data.ResponseData).let {
                if (it.cardtoken.isNotEmpty()) {
                    // Store the card token under a key built from the card id
                    val context = viewReference.requireContext()
                    val preferences = QrPaymentPreferences(context)
                    val cardToken = it.cardtoken
                    // Saving and clearing both build the key from this intent extra, so they
                    // address the same entry for a given card.
                    val cardId = viewReference.activity?.intent?.getStringExtra("card-id") ?: ""
                    val sharedPreferences = context.getSharedPreferences("QR_PY_P", Context.MODE_PRIVATE)
                    preferences.sharedPreferences = sharedPreferences
                    val editor = sharedPreferences.edit()
                    editor.putString("qr_$cardId", cardToken)
                    // commit writes synchronously, so the token is persisted before biometric
                    // validation begins.
                    editor.commit()

                    EventRegistrationSingleton.logScreenView(
                        "qrCode-authentication",
                        "qrCode-authentication"
                    )

                    // On success, control goes to the navigation action built with code 0; on
                    // error, it goes to the one built with code 1.
                    viewReference.startDefaultBiometricValidation(
                        fragment = viewReference,
                        activity = (viewReference.activity as AppCompatActivity),
                        true,
                        onSucceededOperation = QRPaymentCardConfirmationNavigationAction(
                            viewReference,
                            0
                        ),
                        onErrorOperation = QRPaymentCardConfirmationNavigationAction(
                            viewReference,
                            1
                        ),
                        launcherAuthenticate = viewReference.activityLauncher,
                        subtitle = viewReference.getString(
                            com.drabenor.identityvalidation.R.string.to_make_payment_need_to_validate
                        )
                    )

                }
            }

            else -> (result as Throwable?)?.let {
                // Clear the stored card token for this card id
                val context = viewReference.requireContext()
                val preferences = QrPaymentPreferences(context)
                val cardId = viewReference.activity?.intent?.getStringExtra("card-id") ?: ""
                val sharedPreferences = context.getSharedPreferences("QR_PY_P", Context.MODE_PRIVATE)
                preferences.sharedPreferences = sharedPreferences
                val editor = sharedPreferences.edit()
                // Per the SharedPreferences editor contract, putting null removes the key.
                editor.putString("qr_$cardId", null)
                editor.commit()
                // Shown on the activity's fragment manager, unlike the loading dialog, which uses
                // the parent fragment manager.
                FullSizeErrorDialogFragment.newInstance(
                    title = viewReference.getString(com.jalsadex.views.R.string.error_generic),
                    message = viewReference.getString(com.jalsadex.views.R.string.error_generic_desc),
                    icon = com.design.system.illustrations.R.drawable.plx_illus_engagement_donation,
                    buttonText = viewReference.getString(com.jalsadex.views.R.string.cancel),
                    showBack = true,
                    cancelAction = false
                ).show(viewReference.requireActivity().supportFragmentManager, "TAG")
            }
        }

    }

}

/*
 * Handles a click on the payment confirmation screen by the action number it was built with.
 * Action 0 hands over to the fragment's biometric validation, passing the fragment's result
 * launcher, the prompt text and a new QRPaymentConfirmationAction with action 0 as the step to run
 * next. Any other action goes back through the activity's back handling.
 */
package com.drabenor.qrpayment.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drabenor.delivery.fragments.address.ValueSupplier
import com.drabenor.identityvalidation.R
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.qrprovider.exceptions.QrFeatureNotSupportedException

/**
 * Click listener of the payment confirmation: action 0 starts the biometric validation
 * to continue with the payment, any other action goes back.
 */
class PaymentConfirmationClickListener(private val fragment: QRPaymentConfirmationFragment, private val action: Int): View.OnClickListener{

    /**
     * @param view: The view that has been clicked
     */
    override fun onClick(view: View?) {
        // The action is fixed at construction, so one listener instance always does the same thing
        // on every click.
        when(action){
            0 -> {
                val response = fragment.viewModel.readResponseLiveData.value
                // Country this build is made for
                val country = "Colombia"
                if(country == "Panama"){
                    if(response != null){
                        var passwordPending = false
                        response.responseData.authRequired.map {
                            if(it.type == "pw" && it.verified == 0){
                                passwordPending = true
                            }
                        }
                        if(passwordPending){
                            EventRegistrationSingleton.logScreenView(
                                "qrCode-authentication",
                                "qrCode-authentication"
                            )
                        }
                    }
                }
                else if(country != "Colombia") {
                    throw QrFeatureNotSupportedException()
                }
                // The hosting activity is cast to AppCompatActivity; the cast throws if the
                // fragment is detached or hosted by another activity type.
                fragment.startDefaultBiometricValidation(
                    fragment,
                    fragment.activity as AppCompatActivity,
                    true,
                    QRPaymentConfirmationAction(fragment, 0),
                    ValueSupplier(4),
                    fragment.activityResultLauncher,
                    fragment.getString(R.string.to_make_payment_need_to_validate)
                )
            }
            else -> {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                fragment.requireActivity().onBackPressed()
            }

        }
    }

}

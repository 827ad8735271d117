/*
 * Handles a click in the cancel-card dialog, using the action code given at construction to choose
 * what happens. Actions 0 and 1 close the dialog. Any other action asks the user to verify first:
 * by biometrics when hasBiometricsOrDeviceConfiguration passes, otherwise by an OTP dialog. Either
 * path ends in the fragment's otpResultSuccessfully.
 */
package com.brisavik.products.alert.cancel

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalsadex.utils.biometric.BiometricValidator
import com.brisavik.identity.otp.ui.OtpDialogFragment

class CancelCardClickListener(
    private val fragment: MexicoCancelCardDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        with(fragment){
            // Actions 0 and 1 close the dialog; any other one starts the verification
            when (action) {
                0 -> dismiss()
                1 -> dismiss()
                else -> {
                    if (hasBiometricsOrDeviceConfiguration(requireContext())) {
                        startBiometricValidation(
                            fragment,
                            fragment.activity as AppCompatActivity,
                            true,
                            true,
                            { otpResultSuccessfully() },
                            {},
                            null
                        )
                    } else {
                        // A failed OTP check goes to otpResultError.
                        val otpDialogFragment = OtpDialogFragment.create(this::otpResultSuccessfully,
                            this::otpResultError,
                            "Cancelar tarjeta",
                            "Para poder cancelar tu tarjeta se necesita que verifiques utilizando el teléfono.")
                        // The childFragmentManager attaches the OTP dialog to this dialog fragment
                        // rather than to the activity.
                        otpDialogFragment.show(
                            childFragmentManager,
                            ""
                        )
                    }
                }
            }
        }
    }
}

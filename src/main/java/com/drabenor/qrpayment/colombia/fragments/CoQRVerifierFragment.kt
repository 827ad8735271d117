/*
 * Decides whether the user may see a card's QR code, and asks for device authentication first when
 * one is stored. When the view is created it reads the "card-id" extra from the host activity and
 * looks up a stored QR value for it in QrPaymentPreferences. If there is no value, the user is
 * sent to card confirmation. If there is one, it logs a screen view and starts validation through
 * its own BiometricValidator override, which passes every argument to a BiometricValidatorImpl.
 * Success, whether reported directly or as RESULT_OK through the launcher, opens the QR code
 * screen; an error finishes the host activity.
 */
package com.drabenor.qrpayment.colombia.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.drabenor.qrpayment.R
import com.drabenor.qrpayment.databinding.FragmentCoQrVerifierBinding
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.preferences.QrPaymentPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoQRVerifierFragment : Hilt_CoQRVerifierFragment<FragmentCoQrVerifierBinding>(),
    BiometricValidator {


    /**
     * Single delegate that handles both the device-security check and the validation flow for this
     * fragment.
     */
    private val biometricValidator = BiometricValidatorImpl()
    /**
     * It is registered as a property initializer because registerForActivityResult must be called
     * before the fragment reaches the started state. Results other than RESULT_OK are ignored and
     * leave the user on this screen.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            findNavController().navigate(R.id.goToQRCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no host activity, nothing is checked and no navigation happens.
        activity?.let { parentActivity ->
            val qrPaymentPreferences = QrPaymentPreferences(this.requireContext())
            val cardId = parentActivity.intent?.getStringExtra("card-id")
            // If the intent lacks "card-id", the !! throws a NullPointerException before any check
            // runs.
            val qrValue = qrPaymentPreferences.getQrValue(cardId!!)
            if (qrValue != null) {
                EventRegistrationSingleton.logScreenView(
                    "qrCode-authentication",
                    "qrCode-authentication"
                )
                // The call leaves out subtitle and requireDialogError, so the interface's default
                // values apply. The cast throws ClassCastException if the host is not an
                // AppCompatActivity.
                startBiometricValidation(
                    fragment = this,
                    activity = parentActivity as AppCompatActivity,
                    requiresPin = true,
                    requiresAllVerification = false,
                    onSucceededOperation = {
                        findNavController().navigate(R.id.goToQRCode)
                    },
                    onErrorOperation = {
                        requireActivity().finish()
                    },
                    launcherAuthenticate = activityLauncher
                )
            } else {
                // A card with no stored QR value has to be confirmed before any code can be shown.
                findNavController().navigate(R.id.goToQRPaymentCardConfirmation)
            }
        }
    }


    override fun getViewBinding(): FragmentCoQrVerifierBinding = FragmentCoQrVerifierBinding.inflate(
        layoutInflater
    )

    fun hasBiometricsOrDeviceConfiguration(context: Context): Boolean {
        return biometricValidator.isDeviceSecure(context)
    }

    /**
     * Pure pass-through: every parameter reaches the delegate unchanged and in the same order.
     */
    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle: String,
        requireDialogError: Boolean
    ) {
        biometricValidator.startBiometricValidation(
            fragment,
            activity,
            requiresPin,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle,
            requireDialogError
        )
    }
}

/*
 * Implements BiometricValidator by delegating to BiometricIdentificationHelper. It also checks
 * whether the device has a usable lock or strong biometric, and offers a helper that either shows
 * NoAuthDialogFragment or calls the dismiss action straight away. The prompt's cancel flag goes to
 * a BiometricAuthCallback built from this validator, both flags and all the callbacks.
 */
package com.jalsadex.utils.biometric

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.fragment.app.Fragment
import auth.biometric.BiometricAuthCallback
import auth.biometric.NoAuthDialogDismissAction
import com.brisavik.uiComponents.modals.dialogs.NoAuthDialogFragment

class BiometricValidatorImpl : BiometricValidator {

    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle: String,
        requireDialogError: Boolean,
    ) {
        // requiresAllVerification becomes useKeyguard, so it decides whether the screen lock may
        // be offered; forceBiometric is always false here.
        BiometricIdentificationHelper.showBiometricPrompt(
            fragment = fragment,
            activity = activity,
            onSucceededOperation = onSucceededOperation,
            onResult = BiometricAuthCallback(
                this, requiresAllVerification, requiresPin, onSucceededOperation, onErrorOperation, activity, fragment, launcherAuthenticate, requireDialogError
            ),
            forceBiometric = false,
            useKeyguard = requiresAllVerification,
            subtitle = subtitle
        )
    }

    /**
     * Example: an API 29 device with a PIN but no enrolled fingerprint gives canSecureBiometric
     * false and isKeyguardSecure true, so the result is true. The result is false only when there
     * is neither a secure lock nor a usable strong biometric.
     */
    fun isDeviceSecure(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        val canSecureBiometric =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
            } else {
                biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            }
        val canSecureBasic = keyguardManager.isKeyguardSecure
        return canSecureBiometric || canSecureBasic
    }

    companion object {
        /**
         * When showErrorDialog is false, onDismiss is called at once; otherwise it is handed to
         * the dialog through NoAuthDialogDismissAction.
         */
        fun showNoAuthDialog(activity: AppCompatActivity, onDismiss: () -> Unit, showErrorDialog: Boolean) {
            if (showErrorDialog) {
                val noAuthDialog =
                    NoAuthDialogFragment.newInstance(NoAuthDialogDismissAction(onDismiss = onDismiss))
                noAuthDialog.show(activity.supportFragmentManager, "")
            } else {
                onDismiss()
            }
        }
    }
}

/*
 * Builds and shows a BiometricPrompt whose allowed authenticators depend on useKeyguard,
 * forceBiometric and the API level. The prompt is attached to the fragment when one is given,
 * otherwise to the activity. Its callback turns a user cancel into onResult(true), any other error
 * into onResult(false), and success into onSucceededOperation. The executor and prompt are kept in
 * the object's fields and replaced on each call.
 */
package com.jalsadex.utils.biometric

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

object BiometricIdentificationHelper {
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt

    fun showBiometricPrompt(
        fragment: Fragment? = null,
        activity: AppCompatActivity,
        onSucceededOperation: () -> Unit,
        onResult: (hasErrorDialog: Boolean) -> Unit = {},
        forceBiometric: Boolean = false,
        useKeyguard: Boolean = false,
        subtitle: String = ""
    ) {
        // Creating a callback to be activated in case of failure.
        val onFailedOperation = {}
        val promptInfo: BiometricPrompt.PromptInfo
        executor = ContextCompat.getMainExecutor(activity)
        // The fragment host takes precedence; activity hosts the prompt only when fragment is
        // null, but it is still needed for the executor and the BiometricManager lookups.
        biometricPrompt =
            if (fragment != null) {
                BiometricPrompt(
                    fragment,
                    executor,
                    FragmentAuthenticationCallback(
                        onResult,
                        onSucceededOperation,
                        onFailedOperation
                    )
                )
            } else {
                BiometricPrompt(
                    activity,
                    executor,
                    ActivityAuthenticationCallback(
                        onResult,
                        onSucceededOperation,
                        onFailedOperation
                    )
                )
            }
        val promptInfoBuilder= BiometricPrompt.PromptInfo.Builder()
        promptInfoBuilder.setTitle("Validación de identidad")

        if (useKeyguard) {
            // On API 30 and up, one prompt accepts either strong biometrics or the screen lock.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                promptInfoBuilder.setAllowedAuthenticators(
                    BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                )
            } else {
                // Below API 30 each authenticator is probed on its own, and strong biometrics win.
                // For example, no enrolled fingerprint but a set PIN gives DEVICE_CREDENTIAL; if
                // neither probe succeeds, no authenticator is set.
                val canAuthenticatedBiometric =
                    BiometricManager.from(activity.baseContext)
                        .canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                val canAuthenticatedDeviceCredential =
                    BiometricManager.from(activity.baseContext)
                        .canAuthenticate(DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS

                promptInfoBuilder.setNegativeButtonText("Cancelar")
                if (canAuthenticatedBiometric) {
                    promptInfoBuilder.setAllowedAuthenticators(BIOMETRIC_STRONG)
                } else if (canAuthenticatedDeviceCredential) {
                    promptInfoBuilder.setAllowedAuthenticators(DEVICE_CREDENTIAL)
                }
            }
        }
        if (!useKeyguard && forceBiometric) {
            promptInfoBuilder.setAllowedAuthenticators(DEVICE_CREDENTIAL)
        }
        // Default path, e.g. with both flags false: strong biometrics only, with a "Cancelar"
        // button.
        if (!useKeyguard && !forceBiometric) {
            promptInfoBuilder.setNegativeButtonText("Cancelar")
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
        }

        // An empty subtitle is left unset.
        if (subtitle.isNotEmpty()) promptInfoBuilder.setSubtitle(subtitle)
        promptInfo = promptInfoBuilder.build()
        biometricPrompt.authenticate(promptInfo)
    }
}

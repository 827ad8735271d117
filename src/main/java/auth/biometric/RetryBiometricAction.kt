/*
 * Zero-argument function that, each time it is invoked, shows the biometric prompt again through
 * BiometricIdentificationHelper, passing the optional fragment, the activity and the success and
 * error callbacks.
 */
package auth.biometric

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalsadex.utils.biometric.BiometricIdentificationHelper

/**
 * Retry action of the failed-authentication dialog: shows the biometric prompt again.
 */
class RetryBiometricAction(
    private val fragment: Fragment?,
    private val activity: AppCompatActivity,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) : () -> Unit {

    override fun invoke() {
        BiometricIdentificationHelper.showBiometricPrompt(fragment, activity, onSuccess, { onError() })
    }
}

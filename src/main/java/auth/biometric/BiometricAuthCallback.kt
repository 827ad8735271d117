/*
 * Decides what follows a biometric prompt, being invoked with whether the user cancelled. A cancel
 * goes straight to onError. Otherwise one of three things happens, depending on useKeyguard, the
 * SDK level and showErrorDialog: the device credential screen is offered, a no-auth dialog is
 * shown, or a retry dialog appears. onSuccess is only handed to the retry action. The result of
 * the credential screen arrives through whatever callback credentialLauncher was registered with,
 * not through this class.
 */
package auth.biometric

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.design.system.illustrations.R
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.jalsadex.views.AlertBrisavikDialogView

class BiometricAuthCallback(
    private val biometricValidator: BiometricValidatorImpl,
    private val useKeyguard: Boolean,
    private val showErrorDialog: Boolean,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
    private val activity: AppCompatActivity,
    private val fragment: Fragment?,
    private val credentialLauncher: ActivityResultLauncher<*>?,
    private val forceBiometric: Boolean
) : (Boolean) -> Unit {

    override fun invoke(userCanceled: Boolean) {
        if (userCanceled) {
            onError()
        } else {
            if (useKeyguard) {
                // The credential intent is only built below Android R (API 30); from R on, this
                // branch always shows the no-auth dialog, even when a device lock is set.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    activity.getSystemService(Context.KEYGUARD_SERVICE).let { keyguardManager ->
                        keyguardManager as KeyguardManager
                        if (keyguardManager.isKeyguardSecure) {
                            // The intent is created only after isKeyguardSecure reports that a
                            // PIN, pattern or password exists; without one, the no-auth dialog is
                            // shown instead.
                            val confirmCredentialAuthIntent = keyguardManager
                                .createConfirmDeviceCredentialIntent(
                                    "Ingrese su clave ",
                                    "Por favor"
                                )
                            // With no launcher, the intent is discarded and neither onSuccess nor
                            // onError is called.
                            if (credentialLauncher != null) {
                                (credentialLauncher as ActivityResultLauncher<Intent>).launch(confirmCredentialAuthIntent)
                            }
                        } else {
                            BiometricValidatorImpl.showNoAuthDialog(
                                activity,
                                onError,
                                forceBiometric
                            )
                        }
                    }
                }else{
                    BiometricValidatorImpl.showNoAuthDialog(
                        activity,
                        onError,
                        forceBiometric
                    )
                }
            } else {
                // showErrorDialog picks between a failure dialog, whose two actions receive the
                // callbacks, and calling onError directly.
                if (showErrorDialog) {
                    AlertBrisavikDialogView(
                        activity,
                        activity.baseContext.getString(com.jalsadex.views.R.string.fail_auth),
                        activity.baseContext.getString(com.jalsadex.views.R.string.fail_auth_desc),
                        R.drawable.plx_illus_engagement_donation
                    )
                        .show(
                            "PATRON/PIN",
                            "Volver",
                            RetryBiometricAction(fragment, activity, onSuccess, onError),
                            NoAuthDialogDismissAction(onError = onError)
                        )
                } else {
                    onError()
                }
            }
        }
    }
}

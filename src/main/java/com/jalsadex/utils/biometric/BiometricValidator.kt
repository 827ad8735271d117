/*
 * Contract for starting a biometric check with success and error callbacks.
 * startDefaultBiometricValidation passes useDeviceCredentials as both requiresPin and
 * requiresAllVerification. It wraps its Any?-returning callbacks in Unit lambdas, turns a null
 * subtitle into an empty one and leaves requireDialogError at true.
 */
package com.jalsadex.utils.biometric

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface BiometricValidator {

    /**
     * Every parameter except activity and the two callbacks has a default, and implementations
     * inherit those defaults from here.
     */
    fun startBiometricValidation(
        fragment: Fragment? = null,
        activity: AppCompatActivity,
        requiresPin: Boolean = true,
        requiresAllVerification: Boolean = true,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>? = null,
        subtitle: String = "",
        requireDialogError: Boolean = true,
    )

    /** The prompt with its usual options: the device credential counts when useDeviceCredentials is set. */
    fun startDefaultBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        useDeviceCredentials: Boolean,
        onSucceededOperation: () -> Any?,
        onErrorOperation: () -> Any?,
        launcherAuthenticate: ActivityResultLauncher<*>? = null,
        subtitle: String? = "",
    ) = startBiometricValidation(
        fragment, activity, useDeviceCredentials, useDeviceCredentials, { onSucceededOperation() }, { onErrorOperation() }, launcherAuthenticate, subtitle.orEmpty()
    )
}

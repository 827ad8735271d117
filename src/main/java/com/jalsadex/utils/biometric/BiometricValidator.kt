package com.jalsadex.utils.biometric

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface BiometricValidator {

    /**
     * By default, full verification, PIN and an error dialog are required; fragment and launcher
     * may be null.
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
}

/*
 * Adapts BiometricPrompt results to lambdas for prompts hosted by an activity. ERROR_USER_CANCELED
 * calls onResult(true), and every other error code, such as ERROR_NEGATIVE_BUTTON or a lockout,
 * calls onResult(false).
 */
package com.jalsadex.utils.biometric

import androidx.biometric.BiometricPrompt

class ActivityAuthenticationCallback(
    private val onResult: (hasError: Boolean) -> Unit,
    private val onSucceeded: () -> Unit,
    private val onFailed: () -> Unit,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
            onResult(true)
        } else {
            onResult(false)
        }
    }

    /**
     * A rejected attempt leaves the prompt open, so this can run several times before success or
     * an error.
     */
    override fun onAuthenticationFailed() {
        onFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSucceeded()
    }
}

/*
 * A no-argument function object that sends the user home, used as a callback. Type 0 first resets
 * stored user and connect preferences before navigating, and every other value navigates home
 * directly.
 */
package com.brisavik.countryregistration.chile.verifier

import com.jalsadex.utils.NavigationHelper
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences

class NavigationAction(private val fragment: ChileUserVerifierFragment, private val type: Int) :
    () -> Unit {

    override fun invoke() {
        when (type) {
            // Fingerprint and acceptance are switched off, then all connect preferences are
            // cleared, before navigation.
            0 -> {
                BrisavikUserPreferences(fragment.requireContext()).apply {
                    isFingerprintEnabled = false
                }
                // A second BrisavikUserPreferences instance is built only to set isAccepted.
                BrisavikUserPreferences(fragment.requireContext()).apply { isAccepted = false }
                BrisavikConnectPreferences(fragment.requireContext()).clearAll()
                NavigationHelper.navigateToHome(fragment.requireContext(), null)
            }

            else -> NavigationHelper.navigateToHome(fragment.requireContext(), null)
        }
    }
}

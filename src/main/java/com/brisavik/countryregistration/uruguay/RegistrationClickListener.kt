/*
 * Handles a click on the Uruguay registration form in one of two ways chosen by action:
 * ACTION_REGISTER starts the business sign-up with the typed numbers through a token request,
 * while any other value ends the session and leaves for home.
 */
package com.brisavik.countryregistration.uruguay

import android.view.View
import com.jalsadex.views.hide
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.countryregistration.uruguay.viewmodel.FetchSignUpCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences

class RegistrationClickListener(
    private val fragment: UruguayRegistrationFormFragment,
    private val action: Int,
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            ACTION_REGISTER -> {
                val sharedViewModel = fragment.getSharedViewModel()
                // Both fields are read at click time with no validation here, so empty fields go
                // on as empty strings.
                val nid = fragment.binding.documentNumberEditText.text.toString()
                val product = fragment.binding.productNumberEditText.text.toString()
                val connectHelper = JalsadexConnectHelper.getInstance(fragment.requireContext())
                val preferences = BrisavikUserPreferences(fragment.requireContext())
                connectHelper.getValidAccessToken(
                    FetchSignUpCallback(sharedViewModel, preferences, nid, product)
                )
            }
            else -> {
                // The session is cleared before the form is hidden and the app navigates home; the
                // host activity must be a UruguayLoginActivity, or the cast two lines below
                // throws.
                SessionUtils.clearSession(fragment.requireActivity())
                fragment.binding.root.hide()
                (fragment.activity as UruguayLoginActivity).navigateToHome()
            }
        }
    }

    companion object {
        const val ACTION_REGISTER = 0
    }
}

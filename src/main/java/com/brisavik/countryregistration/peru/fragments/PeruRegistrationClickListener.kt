/*
 * Turns a click into one of two actions, chosen by the action code fixed at construction. Code 0
 * sends a registration built from the fragment's view model and form, and any other code navigates
 * home.
 */
package com.brisavik.countryregistration.peru.fragments

import android.view.View
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.auth.responses.PeruRegisterBody
import com.brisavik.repository.preferences.BrisavikUserPreferences

class PeruRegistrationClickListener constructor(
    private val fragment: PeruRegistrationFormFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (fragment.viewModel.dataLoadingView.value as DataMasterItem?)?.let {
                    fragment.viewModel.onRegisteredClicked(
                        fragment.brisavikHelper,
                        PeruRegisterBody(
                            tipo = it.id.toString(),
                            numero = fragment.binding.documentNumberEditText.value
                        ),
                        brisavikUserPrefs = BrisavikUserPreferences(fragment.requireContext())
                    )
                }
            }

            else -> {
                fragment.navigateToHome()
            }
        }
    }
}

/*
 * Handles clicks on the registration form, with the action chosen by the code given at
 * construction. Code 0 clears the session and goes home; any other code submits the form.
 * Submission needs both the document number and the product number to be non-empty. It records the
 * document number in the view model's pendingState, builds a UserCountryRegistration from stored
 * preferences and form values, then requests a valid access token and passes a
 * FetchUserDataCallback that carries the request. If either field is empty, it shows a toast
 * instead.
 */
package com.brisavik.consumers.auth.ui

import android.view.View
import android.widget.Toast
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.repository.auth.responses.UserCountryRegistration
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.consumers.auth.viewmodel.FetchUserDataCallback

class RegistrationFormClickListener(
    private val fragment: RegistrationFormFragment,
    private val onClickCode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (this.onClickCode == 0) {
            SessionUtils.clearSession(fragment.requireActivity())
            fragment.navigateToHome()
        } else {
            if (fragment.binding.documentNumberEditText.value.isNotEmpty() && fragment.binding.productNumberEditText.value.isNotEmpty()) {
                // pendingState is set before the token request starts.
                fragment.viewModel.pendingState.setValue(fragment.binding.documentNumberEditText.value)
                // UID comes from the stored surname, and productType falls back to an empty string
                // when no checkbox state is set.
                val userCountryRegistration = UserCountryRegistration(
                    UID = fragment.userPreferences.surname,
                    email = BrisavikUserPreferences(fragment.requireContext()).userEmail,
                    family_name = BrisavikUserPreferences(fragment.requireContext()).userFirstName,
                    given_name = BrisavikUserPreferences(fragment.requireContext()).userName,
                    nationalId = fragment.binding.documentNumberEditText.value,
                    phone_number = BrisavikUserPreferences(fragment.requireContext()).phoneNumber,
                    product = fragment.binding.productNumberEditText.value,
                    productType = fragment.viewModel.checkboxState.value ?:"",
                )
                JalsadexConnectHelper
                    .getInstance(
                        fragment.requireContext()
                    ).getValidAccessToken(
                        FetchUserDataCallback(
                            fragment.viewModel,
                            userCountryRegistration
                        )


                    )
            } else {
                // Empty fields only trigger this long toast; nothing is sent.
                Toast.makeText(
                    fragment.activity,
                    "Completa la información antes de continuar",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}

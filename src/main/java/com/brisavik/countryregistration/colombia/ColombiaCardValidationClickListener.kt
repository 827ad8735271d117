/*
 * Handles clicks on the card validation screen, with the index given at construction choosing the
 * action. Index 0 submits the entered card number for sign-up. If the field is empty, it instead
 * marks the field invalid and shows an error popup. Any other index goes to the registration form.
 */
package com.brisavik.countryregistration.colombia

import android.view.View
import androidx.navigation.fragment.findNavController
import com.design.system.components.input.PLXInputStyle
import com.jalsadex.ui.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.popups.PopUpProvider

class ColombiaCardValidationClickListener constructor(
    private val fragment: ColombiaCardValidationFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                fragment.apply {
                    binding.apply {
                        // A null editText, null text and empty text all count as missing. Text
                        // made only of spaces still passes and is submitted.
                        if (panEditText.editText?.text.isNullOrEmpty().not()) {
                            // The string template turns the field text into a String. The check
                            // above rules out null here, so the text "null" is never sent.
                            sharedViewModel.fetchSignUp(
                                JalsadexConnectHelper.getInstance(
                                    requireContext()
                                ), BrisavikUserPreferences(requireContext())
                            , "${binding.panEditText.editText?.text}" )
                        } else {
                            // On this path no request is made; the invalid style and the popup are
                            // the only feedback.
                            panEditText.setPLXInputStyle(PLXInputStyle.INVALID)
                            PopUpProvider.showErrorPopup(
                                parentFragmentManager,
                                "Error de informaci\u00f3n",
                                "Parece que hay un error en alguno de los datos que est\u00e1s ingresando. Por favor ingr\u00e9salos nuevamente.",
                                R.drawable.ic_ui_alert_warning
                            )
                        }
                    }
                }
            }
            else -> fragment.findNavController()
                .navigate(com.brisavik.countryregistration.R.id.action_colombiaCardValidationFragment_to_colombiaRegistrationFormFragment, null)
        }
    }

}

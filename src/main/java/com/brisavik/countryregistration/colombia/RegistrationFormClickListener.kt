/*
 * Handles clicks on the Colombian registration form, one listener instance per button, with the
 * constructor's mode choosing the behaviour. A DOCUMENT_NUMBER listener shows a tooltip anchored
 * to the document number input. Any other mode acts as the continue button and branches on the id
 * of the view model's selected product type. Before it navigates or calls fetchSignUp, it writes
 * the document number text into the view model's selectedRegion, and for ids 1 and 3 it also
 * clears signUpToken.
 */
package com.brisavik.countryregistration.colombia

import android.view.View
import androidx.navigation.fragment.findNavController
import com.design.system.components.input.PLXInputStyle
import com.jalsadex.views.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.databinding.ColombiaRegistrationFormFragmentBinding
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.popups.PopUpProvider
import com.brisavik.uiComponents.modals.popups.TooltipController

/**
 * mode is compared only against DOCUMENT_NUMBER, so any other value, not just CONTINUE, takes the
 * continue path.
 */
class RegistrationFormClickListener(
    private val fragment: ColombiaRegistrationFormFragment,
    private val binding: ColombiaRegistrationFormFragmentBinding,
    private val  mode : Int
) : View.OnClickListener {
    object Button {
        const val DOCUMENT_NUMBER = 0
        const val CONTINUE = 1
    }


    override fun onClick(view: View) {
        when(mode){
            Button.DOCUMENT_NUMBER->{
                TooltipController.showTooltip(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    fragment.getString(R.string.panama_registration_form_documentTooltip),
                    binding.documentNumberEditText,
                    false,
                    fragment.layoutInflater
                )
            }
            else->{
                // Product type id 1 requires a document number before navigating. A null
                // selectedProductType gives a null id, which matches neither 1 nor 3, so the final
                // branch runs fetchSignUp.
                if (fragment.viewModel.selectedProductType.value?.id == 1) {
                    val text = binding.documentNumberEditText.editText?.text
                    // isNullOrEmpty covers both a missing EditText and an empty field, but
                    // whitespace-only text counts as filled.
                    if (!text.isNullOrEmpty()) {
                        fragment.viewModel.signUpToken.value = null

                        fragment.viewModel.selectedRegion.value = binding.documentNumberEditText.editText?.text.toString()

                        fragment.findNavController().navigate(com.brisavik.countryregistration.R.id.action_colombiaRegistrationFormFragment_to_colombiaCardValidationFragment2, null)
                    } else {
                        PopUpProvider.showWarningPopup(
                            fragment.parentFragmentManager,
                            "Error de información",
                            "Parece que hay un error en alguno de los datos que estás ingresando. Por favor ingrésalos nuevamente.",
                            com.jalsadex.ui.R.drawable.ic_ui_alert_warning
                        )
                        // Along with the popup, the input itself is restyled as INVALID.
                        binding.documentNumberEditText.setPLXInputStyle(PLXInputStyle.INVALID)
                    }
                } else if( fragment.viewModel.selectedProductType.value?.id == 3){
                    fragment.viewModel.signUpToken.value = null
                    // The voucher's sign-up sends the document number too, kept as the other branches keep it.
                    fragment.viewModel.selectedRegion.value = binding.documentNumberEditText.editText?.text.toString()
                    fragment.findNavController().navigate(com.brisavik.countryregistration.R.id.action_colombiaRegistrationFormFragment_to_colombiaVoucherValidationFragment2, null)
                }else{
                    // Unlike the other branches, signUpToken is left as it is and no navigation
                    // happens; the sign-up request starts at once with an empty string as its last
                    // argument.
                    fragment.viewModel.selectedRegion.value = binding.documentNumberEditText.editText?.text.toString()
                    fragment.viewModel.fetchSignUp(
                        JalsadexConnectHelper.getInstance(fragment.requireContext()),
                        BrisavikUserPreferences(fragment.requireContext()),
                        ""
                    )
                }
            }
        }
    }
}

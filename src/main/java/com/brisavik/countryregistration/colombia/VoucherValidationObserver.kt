/*
 * Observes voucher validation state, with mode choosing one of six behaviours for the voucher
 * fragment.
 */
package com.brisavik.countryregistration.colombia

import androidx.navigation.fragment.findNavController
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog

class VoucherValidationObserver(
    private val fragment: ColombiaVoucherValidationFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {

            (0) -> {
                // For mode 0, a true flag resets the shared signUpState to false before navigating
                // to the error screen, and false does nothing.
                val it = value as Boolean
                if (it) {
                    fragment.sharedViewModel.signUpState.value = false
                    fragment.findNavController().navigate(com.brisavik.countryregistration.R.id.action_colombiaVoucherValidationFragment_to_registrationErrorFragment, null)
                }
            }

            (1) -> {
                // Mode 1 fills the PAN field from a nullable string and ignores null.
                val it = value as String?
                if (it != null) {
                    fragment.binding.panEditText.editText?.setText(it)
                }
            }

            (2) -> {
                if (value as Boolean) {
                    fragment.loadScreenDialog.showTransparentLoadDialog(
                        fragment.parentFragmentManager
                    )
                } else {
                    fragment.loadScreenDialog.hide()
                }
            }

            (3) -> {
                // Mode 3 ignores the value, records acceptance and goes home, as the form observer
                // does for products state.
                BrisavikUserPreferences(fragment.requireContext()).setAccepted(true)
                (fragment.activity as ColombiaLoginActivity).navigateToHome()
            }

            (4) ->{
                // Mode 4 ends loading and raises productsState on the shared view model, while
                // mode 5 and above navigate to the error screen whatever the value.
                fragment.sharedViewModel.let {
                    it.loading.value = false
                    it.productsState.value = true
                }
            }

            else->{
               fragment.findNavController().navigate(com.brisavik.countryregistration.R.id.action_colombiaVoucherValidationFragment_to_registrationErrorFragment, null)
            }
        }
    }
}

/*
 * Turns a tap on a NewRecipientFragment button into one of two actions chosen by the kind fixed at
 * construction: either copying the form fields into the shared transfer destination and advancing,
 * or finishing the hosting activity.
 */
package com.brisavik.transfer.fragments

import android.view.View

class RecipientClickListener(
    private val fragment: NewRecipientFragment,
    private val kind: Int,
) : View.OnClickListener {
    // Kind 0 stores the entered recipient and moves on to the balance step; any other kind closes the screen.
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Each write uses a safe call, so if destination holds null, every field copy here
                // is skipped and no error is raised.
                fragment.transferViewModel.destination.value?.firstName = fragment.binding.firstNameInput.value
                fragment.transferViewModel.destination.value?.lastName = fragment.binding.lastNameInput.value
                fragment.transferViewModel.destination.value?.legalID = fragment.binding.identificationInput.value

                var phoneNumber = fragment.binding.phoneNumberInput.content.value
                val countryCode = fragment.binding.phoneNumberInput.countryCode.selectedCountryCode
                // Prefixes the selected country code unless already present, e.g. code 57 with
                // "3001234567" gives "+573001234567", while "+573001234567" stays unchanged.
                if (!phoneNumber.startsWith("+$countryCode")) phoneNumber = "+$countryCode$phoneNumber"

                fragment.transferViewModel.destination.value?.phone =  phoneNumber

                fragment.transferViewModel.destination.value?.save =  fragment.binding.saveRecipientSwitch.isChecked
                // Clears any chosen favorite before publishing BalanceFragment as the next value
                // of loading on the activity-shared view model.
                fragment.transferViewModel.favoriteTransfer.value = null
                fragment.transferViewModel.loading.value = BalanceFragment()
            }

            else -> {
                fragment.requireActivity().finish()
            }
        }
    }
}

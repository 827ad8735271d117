/*
 * Builds an AccountProfile from the current state of the confirmation form's selectors and
 * switches, reading each one at the moment getRegister is called.
 */
package com.brisavik.products.fragments.mexico.addcard

import com.brisavik.products.databinding.FragmentConfirmationMexBinding
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.repository.addcard.domain.model.AccountProfile
import com.brisavik.repository.addcard.domain.model.FamilyPolitical
import com.brisavik.repository.addcard.domain.model.Political

/** Reads Mexico's confirmation form into the account profile that the card's account gets. */
object ConfirmationMexFragmentViewHandler {
    fun getRegister(binding: FragmentConfirmationMexBinding, mexCardType: MexCardType, fragment: ConfirmationMexFragment) =
        with(binding) {
            // Optional parts may come out null rather than empty. federalEntity keeps the selector
            // value as it is, while curp is null for PremiumPassOne even if the field holds text.
            // Each political block is built only when its switch is checked, so with
            // politicsSwitch off, political is null whatever publicOfficeCustomSelector shows.
            AccountProfile(
                country = countryBirthCustomSelector.value.orEmpty(),
                federalEntity = federalStateCustomSelector.value,
                nationality = nationalityCustomSelector.value.orEmpty(),
                occupation = occupationCustomSelector.value.orEmpty(),
                // PremiumPassOne hides the CURP field.
                curp = curpConstraintLayout.value.takeIf { mexCardType != MexCardType.PremiumPassOne },
                political = if (politicsSwitch.isChecked) Political(
                    publicOfficeCustomSelector.value.orEmpty(), yearStartedPoliticsCustomSelector.value.orEmpty(), null
                ) else null,
                famPolitical = if (famPoliticsSwitch.isChecked) FamilyPolitical(
                    publicFamiliarPositionCustomSelector.value.orEmpty(), relationshipCustomSelector.value.orEmpty(),
                    yearStartedFamilyCustomSelector.value.orEmpty(), null
                ) else null
            )
        }
}

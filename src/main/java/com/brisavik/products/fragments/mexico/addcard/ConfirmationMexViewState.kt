/*
 * Lists the states of a Mexico confirmation flow: Loading, success markers for user info,
 * validation, terms and card incorporation, and Error. ValidateInfoSuccessfully and
 * TermConditionSuccessfully carry nullable payloads, while Error carries a CountryFlowType.
 */
package com.brisavik.products.fragments.mexico.addcard

import com.brisavik.products.fragments.mexico.addcard.model.CountryFlowType
import com.brisavik.repository.addcard.domain.model.FamilyPolitical

sealed class ConfirmationMexViewState {
    data object Loading : ConfirmationMexViewState()
    data object GetUserInfoSuccessfully : ConfirmationMexViewState()
    data class ValidateInfoSuccessfully(val familyPolitical: FamilyPolitical?) :
        ConfirmationMexViewState()

    data class TermConditionSuccessfully(val content: String?) : ConfirmationMexViewState()
    data object CardIncorporationSuccessfully : ConfirmationMexViewState()
    data class Error(val countryFlowType: CountryFlowType) : ConfirmationMexViewState()
}

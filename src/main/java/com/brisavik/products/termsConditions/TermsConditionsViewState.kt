/*
 * The three states the dialog renders: loading, loaded HTML with its title, or a failure that
 * carries no detail.
 */
package com.brisavik.products.termsConditions

sealed class TermsConditionsViewState{
    data object Loading: TermsConditionsViewState()

    data class TermsConditionsSuccessfully(
        val contentHTML: String,
        val title: String
    ):TermsConditionsViewState()

    data object Error: TermsConditionsViewState()
}

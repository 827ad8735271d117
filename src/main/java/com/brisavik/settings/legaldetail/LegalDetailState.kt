/*
 * Models the terms request as loading, failure, or success carrying the fetched entries, possibly
 * empty.
 */
package com.brisavik.settings.legaldetail

import com.brisavik.repository.contentStack.termsConditions.response.EntryResponse

sealed class LegalDetailState {
    data class TermsConditionsSuccessfully(val list: List<EntryResponse>) : LegalDetailState()
    data object Loading: LegalDetailState()
    data object Error: LegalDetailState()
}

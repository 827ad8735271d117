/*
 * Contract for loading the terms and conditions; it takes no locale, so the implementation chooses
 * which one is requested.
 */
package com.brisavik.repository.contentStack.termsConditions.repository

import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.termsConditions.response.TermsConditionsResponse

interface TermsConditionsRepository {
    suspend fun getTermsConditions(): Result<TermsConditionsResponse, Failure>
}

/*
 * Top-level response wrapper whose nullable entries list holds each EntryResponse.
 */
package com.brisavik.repository.contentStack.termsConditions.response

import androidx.annotation.Keep

@Keep
data class TermsConditionsResponse (
    val entries: List<EntryResponse>?
)

/*
 * Immutable record holding one non-null date field typed as a String.
 */
package com.brisavik.repository.addcard.data.model.response

import androidx.annotation.Keep

@Keep
data class GeneralMexResponse (
    val date: String
)

/*
 * Pairs a status string with a list of string entries, preserved by @Keep.
 */
package com.brisavik.repository.delivery.responses.mylocation

import androidx.annotation.Keep

@Keep
data class AutoCompleteResponse(
    val status: String,
    val data: List<String>
)

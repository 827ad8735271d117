/*
 * Holds an optional payment intent ID and context, each defaulting to an empty string.
 */
package com.brisavik.repository.transfer.data.model.request

import androidx.annotation.Keep

@Keep
data class TransferInformationBody(
    val payIntentID: String? = "",
    val context: String? = ""
)

/*
 * Wraps the single response string returned when a transfer is confirmed.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class ConfirmTransferResponse(
    val response: String
)

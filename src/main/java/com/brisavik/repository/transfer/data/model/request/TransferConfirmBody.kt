/*
 * Body for confirmTransfer. Every field is nullable, and description defaults to an empty string
 * and favorite to false.
 */
package com.brisavik.repository.transfer.data.model.request

import androidx.annotation.Keep

@Keep
data class TransferConfirmBody(
	val payIntentID: String?,
	val source: Source?,
	val destination: Destination?,
	val amount: Double?,
	val description: String? = "",
	val favorite: Boolean? = false
)

/*
 * Body of the SMS request. The amount is sent as a string, and regToken is the only nullable
 * field.
 */
package com.brisavik.repository.transfer.data.model.request

import androidx.annotation.Keep

@Keep
data class ConfirmBody(
	val amount: String,
	val from_name: String,
	val to_name: String,
	val to_phone: String,
	val from_phone: String,
	val regToken: String?,
	val os: String,
	val locale: String
)

/*
 * Pairs a channel with a code, and both are required and non-null.
 */
package com.brisavik.repository.transfer.data.model.request

import androidx.annotation.Keep

@Keep
data class OtpRequest(
	val channel: String,
	val code: String
)

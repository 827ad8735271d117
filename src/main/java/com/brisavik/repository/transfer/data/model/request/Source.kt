/*
 * Wraps the source account number, which may be null.
 */
package com.brisavik.repository.transfer.data.model.request

import androidx.annotation.Keep

@Keep
data class Source(
	val accountNo: String?
)

/*
 * Response of the email send call, holding an optional message.
 */
package com.brisavik.repository.transactions.data.model.response

import androidx.annotation.Keep

@Keep
data class SendTransactionsResponse(
    val message: String?,
)

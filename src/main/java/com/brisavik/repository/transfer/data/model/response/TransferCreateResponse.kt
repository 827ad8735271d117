/*
 * Models the reply to creating a transfer: action, type, operation, required authorization steps,
 * error code, message and payment intent ID.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class TransferCreateResponse(
    val action: String,
    val type: String,
    val oper: String,
    val authRequired: List<AuthRequired>,
    val error: Int,
    val message: String,
    val payIntentID: String
)

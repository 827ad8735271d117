/*
 * Models the reply to a transfer confirmation: amount, source account, destination payee, payment
 * intent ID, status and the required authorization steps, with an error code and message. @Keep on
 * each class stops code shrinking from removing or renaming it.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class TransferConfirmResponse(
    val amount: Double,
    val description: String,
    val authID: String?,
    val destination: Destination,
    val favorite: Boolean,
    val payIntentID: String,
    val source: Source,
    val action: String,
    val status: String,
    val regToken: String,
    val accountIDFav: String,
    val oper: String,
    val authRequired: List<AuthRequired>,
    val uid: String,
    val error: Int,
    val message: String
) {
    @Keep
    data class Destination(
        val amount: Double,
        val firstName: String,
        val lastName: String,
        val legalID: String,
        val phone: String,
        val save: Boolean
    )

    @Keep
    data class Source(
        val accountNo: String
    )

    /**
     * One authorization step. Sent is nullable and defaults to null when left out of the
     * constructor call.
     */
    @Keep
    data class AuthRequired(
        val type: String,
        val context: String,
        val sent: String? = null,
        val verified: Long
    )
}

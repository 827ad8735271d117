/*
 * Immutable data holders for a payment intent reply: an outer envelope with a message and status
 * code wraps ResponseData, which nests one Merchant and a list of AuthRequired entries.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

@Keep
data class PaymentIntentResponse(
    val message: String,
    val responseData: ResponseData,
    val responseStatus: Int
){
    @Keep
    data class ResponseData(
        val AppID: Int,
        val UID: String,
        val amount: Double,
        val authRequired: List<AuthRequired>,
        val date: String,
        val error: Int,
        val merchant: Merchant,
        val message: String,
        val oper: String,
        val authId: String?,
        val payIntentId: String,
        val status: String,
        val type: String
    ){
        @Keep
        data class Merchant(
            val lotId: String,
            val merchantId: String,
            val posSessionId: String,
            val siteId: String,
            val terminalId: String,
            val transactionId: String
        )
        /**
         * Each entry pairs a context and type with an integer verified value.
         */
        @Keep
        data class AuthRequired(
            val context: String,
            val type: String,
            val verified: Int
        )
    }
}

/*
 * Models a card transaction-history response as nested immutable data classes: card and account
 * identifiers wrap a list of entries, each pairing token and reference data with an inner
 * transaction record of amounts, merchant fields and dates.
 */
package com.brisavik.repository.transactions.data.model.response

import androidx.annotation.Keep

@Keep
data class TransactionsResponse(
    val maskedPAN: Any,
    val panLast4Digits: Any,
    val transactions: List<Transaction>,
    val uniqueAccountId: String,
    val uniqueCardId: String
) {
    /**
     * The transaction property's type resolves to the nested Transaction below, not to this
     * enclosing class.
     */
    @Keep
    data class Transaction(
        val loadReferenceIds: List<Any>,
        val tokenRequestorId: Any,
        val transaction: Transaction,
        val uniqueTokenID: Any
    ) {
        /**
         * Every field is nullable, so an absent value is null rather than a default.
         */
        @Keep
        data class Transaction(
            val authorizationDate: String?,
            val billingAmount: Int?,
            val conversionRate: Int?,
            val description: String?,
            val externalStan: Any?,
            val merchantCategoryCode: Any?,
            val merchantCity: Any?,
            val merchantCountry: Any?,
            val merchantDescription: Any?,
            val merchantId: Any?,
            val merchantName: Any?,
            val merchantNameAddress: String?,
            val reversalFlag: String?,
            val splitData: List<Any>?,
            val transactionAmount: Float?,
            val transactionCode: String?,
            val transactionCurrency: String?,
            val transactionDateTime: String?,
            val transactionExponent: Int?,
            val transactionReference: Any?,
            val transactionSign: String?,
            val transactionType: String?,
            val uniqueTransactionId: String?
        )
    }
}

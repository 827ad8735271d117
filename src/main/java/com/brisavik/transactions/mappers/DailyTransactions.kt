/*
 * Holds the transactions that share one authorization date, each stored as a SingleTransaction
 * record.
 */
package com.brisavik.transactions.mappers

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes and their members.
 */
@Keep
data class DailyTransactions(
    val authorizationDate: String,
    var transactions: ArrayList<SingleTransaction>
) {
    /**
     * Only filteredName, filtered and transactionReference are var, so they can change after
     * creation; transactionReference is typed Any.
     */
    @Keep
    data class SingleTransaction(
        var filteredName: String? = null,
        var filtered: Boolean,
        val description: String,
        val hour: String,
        val authorizationDate: String,
        val merchantNameAddress: String,
        val reversalFlag: String,
        val transactionAmount: Float,
        val transactionCode: String,
        val transactionCurrency: String,
        val transactionExponent: Int,
        var transactionReference: Any,
        val transactionSign: String,
        val transactionType: String,
        val uniqueTransactionId: String,
    )
}

/*
 * Turns one response transaction into a SingleTransaction and fills each missing field with an
 * empty string, zero or fixed text, so every field except filteredName is non-null. One date, the
 * authorization date or else the transaction date-time, feeds both authorizationDate and hour. The
 * conversion sits in the companion, so callers need no mapper instance.
 */
package com.brisavik.transactions.mappers

import com.jalsadex.utils.extensions.capitalize
import com.jalsadex.utils.extensions.formatTime
import com.brisavik.repository.mapper.Mapper
import com.brisavik.repository.transactions.data.model.response.TransactionsResponse

internal class DailyTransactionsMapper :
    Mapper<TransactionsResponse, List<DailyTransactions>> {

    companion object {
        /**
         * Every result starts with filtered set to true and filteredName left null.
         */
        fun toSingleTransaction(transaction: TransactionsResponse.Transaction.Transaction): DailyTransactions.SingleTransaction {
            // Falls back to the transaction date-time when no authorization date is present
            val authorizationDate = if (transaction.authorizationDate.isNullOrBlank()) {
                // For example, a blank authorization date and a null date-time leave both hour and
                // authorizationDate as empty strings.
                transaction.transactionDateTime
            } else {
                transaction.authorizationDate
            }
            // transactionReference copies uniqueTransactionId here and may be replaced just below.
            return DailyTransactions.SingleTransaction(
                filtered = true,
                description = transaction.description.orEmpty(),
                hour = authorizationDate?.let { it.formatTime() }.orEmpty(),
                authorizationDate = authorizationDate.orEmpty(),
                merchantNameAddress = transaction.merchantNameAddress?.let { it.capitalize() }.orEmpty(),
                reversalFlag = transaction.reversalFlag.orEmpty(),
                transactionAmount = transaction.transactionAmount ?: 0.0F,
                transactionCode = transaction.transactionCode.orEmpty(),
                transactionCurrency = transaction.transactionCurrency.orEmpty(),
                transactionExponent = transaction.transactionExponent ?: 0,
                transactionReference = transaction.uniqueTransactionId.orEmpty(),
                transactionSign = transaction.transactionSign.orEmpty(),
                transactionType = transaction.transactionType.orEmpty(),
                uniqueTransactionId = transaction.uniqueTransactionId.orEmpty()
            ).also { singleTransaction ->
                if (singleTransaction.transactionReference == "") {
                    // Equality on Any compares values, so only an empty id string gets this text,
                    // and uniqueTransactionId itself stays empty.
                    singleTransaction.transactionReference = "Referencia no disponible"
                }
            }
        }
    }
}

/*
 * Request body for emailing a transaction list: document header fields for the card, date, name
 * and product type, send settings with a sandbox flag and a recipient, and the transaction rows to
 * list.
 */
package com.brisavik.repository.transactions.data.model.request

import androidx.annotation.Keep

@Keep
data class TransactionsListEmail(
    val document : Document,
    val send : Send,
    val transactions : List<Transaction>
) {
    @Keep
    data class Document(
        val cardNumber: String,
        val date: String,
        val name: String,
        val productType: String
    )

    @Keep
    data class Send(
        val sandboxMode: Boolean,
        val to: String
    )

    @Keep
    data class Transaction(
        val Commerce: String,
        val amount: Float,
        val date: String,
        val detail: String
    )

}

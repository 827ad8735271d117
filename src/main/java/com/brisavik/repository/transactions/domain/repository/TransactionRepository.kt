package com.brisavik.repository.transactions.domain.repository

import com.brisavik.repository.transactions.data.model.request.TransactionRequest
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail

/**
 * Both calls return Any?, so callers must check the runtime type and handle null themselves.
 */
interface TransactionRepository {

    suspend fun fetchTransactions(
        accountNumber: String,
        host: String,
        body: TransactionRequest
    ): Any?

    suspend fun sendTransactionsByEmail(
        accountID: String,
        host: String,
        body: TransactionsListEmail
    ): Any?
}

/*
 * Declares the suspending contract for fetching a user's transactions and for emailing a
 * transaction list. Each call takes a user id and a session id. Each returns a Result holding
 * either the response or a Failure.
 */
package com.brisavik.repository.transactions.domain.repository

import com.brisavik.repository.transactions.data.model.request.TransactionRequest
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail
import com.brisavik.repository.transactions.data.model.response.SendTransactionsResponse
import com.brisavik.repository.transactions.data.model.response.TransactionsResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface TransactionRepository {

    suspend fun getTransactions(
        xBrisavikUserId: String,
        xBrisavikSessionId: String,
        transactionRequest: TransactionRequest
    ): Result<TransactionsResponse, Failure>

    /**
     * The success type is nullable, so a successful send may carry no response object.
     */
    suspend fun sendTransactionsByEmail(
        xBrisavikUserId: String,
        xBrisavikSessionId: String,
        transactionsListEmail: TransactionsListEmail,
    ): Result<SendTransactionsResponse?, Failure>
}

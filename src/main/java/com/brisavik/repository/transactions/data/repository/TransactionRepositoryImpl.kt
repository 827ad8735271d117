/*
 * Calls the transactions API to fetch transactions or to email a transaction list, and maps each
 * HTTP response into a Result. Both methods follow the same path. They pass the user and session
 * ids with a fixed subscription key, and return Success only when the status is successful and the
 * body is non-null. Otherwise they parse the error body with Gson into a service error type. A
 * parsed error becomes ClientError, an absent or unparsable one becomes ServerError, and any
 * thrown exception goes through toFailure.
 */
package com.brisavik.repository.transactions.data.repository

import com.google.gson.Gson
import com.jalsadex.utils.error.CustomServicesResponseError
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.products.model.responses.SPLErrorResponse
import com.brisavik.repository.transactions.data.api.TransactionsApi
import com.brisavik.repository.transactions.data.model.request.TransactionRequest
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail
import com.brisavik.repository.transactions.data.model.response.SendTransactionsResponse
import com.brisavik.repository.transactions.data.model.response.TransactionsResponse
import com.brisavik.repository.transactions.domain.repository.TransactionRepository
import com.brisavik.repository.utils.toFailure

class TransactionRepositoryImpl(
    private val transactionsApi : TransactionsApi
): TransactionRepository {

    /**
     * Fixed header values: each method sends its own subscription key, and only the email call
     * also sends the SL key.
     */
    companion object {
        private const val TRANSACTIONS_API_SUBSCRIPTION_KEY = "LERGjgM4lCJeTFJ-YAbo9kBpnmVMnHMNPGLpbU-chF6bAzFunQKmxQ=="
        private const val SEND_BY_EMAIL_API_SUBSCRIPTION_KEY = "b4GW6_XS3ZUrISTs0Jsq_QL_zmMrxJ7-haBc7oG6z9UhAzFuKk22Qg=="
        private const val SL_SUBSCRIPTION_KEY = "co"
    }

    override suspend fun sendTransactionsByEmail(
        xBrisavikUserId: String,
        xBrisavikSessionId: String,
        transactionsListEmail: TransactionsListEmail,
    ): Result<SendTransactionsResponse?, Failure> {
        return try {
            val responseWrapper = transactionsApi.sendTransactions(
                xBrisavikUserId = xBrisavikUserId,
                xBrisavikSessionId = xBrisavikSessionId,
                apimSubscriptionKey = SEND_BY_EMAIL_API_SUBSCRIPTION_KEY,
                slSubscriptionKey = SL_SUBSCRIPTION_KEY,
                body = transactionsListEmail
            )
            val data = responseWrapper.body()
            // A successful status with a null body, such as an empty reply, still falls into the
            // error branch.
            if (responseWrapper.isSuccessful && data != null) {
                Result.Success(data)
            } else {
                val errorBody = responseWrapper.errorBody()?.string()
                // Gson returns null for a null error body and throws on malformed JSON. Both cases
                // leave this null, so they end as ServerError.
                val errorResponse: CustomServicesResponseError? = try {
                    Gson().fromJson(errorBody, CustomServicesResponseError::class.java)
                } catch (e: Exception) {
                    null
                }
                errorResponse?.let { Result.Error(Failure.ClientError(it)) }
                    ?: Result.Error(Failure.ServerError)
            }
        } catch (exception: Exception) {
            // Catches failures from the network call itself and from reading the error body, which
            // the inner try does not cover.
            Result.Error(exception.toFailure())
        }
    }

    /**
     * Same flow as sendTransactionsByEmail, but with the transactions key, no SL key, a non-null
     * success type, and error bodies read as SPLErrorResponse.
     */
    override suspend fun getTransactions(
        xBrisavikUserId : String,
        xBrisavikSessionId: String,
        transactionRequest: TransactionRequest
    ): Result<TransactionsResponse, Failure> {
        return try {
            val responseWrapper = transactionsApi.getTransactions(
                xBrisavikUserId = xBrisavikUserId,
                xBrisavikSessionId = xBrisavikSessionId,
                apimSubscriptionKey = TRANSACTIONS_API_SUBSCRIPTION_KEY,
                body = transactionRequest
            )
            val data = responseWrapper.body()
            if (responseWrapper.isSuccessful && data != null) {
                Result.Success(data)
            } else {
                val errorBody = responseWrapper.errorBody()?.string()
                val errorResponse: SPLErrorResponse? = try {
                    Gson().fromJson(errorBody, SPLErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                errorResponse?.let { Result.Error(Failure.ClientError(it)) }
                    ?: Result.Error(Failure.ServerError)
            }
        }
        catch (exception: Exception) {
            Result.Error(exception.toFailure())
        }
    }
}

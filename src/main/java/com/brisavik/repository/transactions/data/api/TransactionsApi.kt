/*
 * Declares two POST calls on different service paths. Both carry the user id, session id and
 * subscription key headers, and both return raw Response objects, so callers check the status
 * themselves.
 */
package com.brisavik.repository.transactions.data.api

import com.brisavik.repository.transactions.data.model.request.TransactionRequest
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail
import com.brisavik.repository.transactions.data.model.response.SendTransactionsResponse
import com.brisavik.repository.transactions.data.model.response.TransactionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * A card's movements, and sending a list of them by email.
 */
interface TransactionsApi {
    /**
     * The card, country and date range travel in the JSON body rather than as query parameters.
     */
    @POST("transactions-api-prd/transactions")
    suspend fun getTransactions(
        @Header("x-brisavik-user-id") xBrisavikUserId: String,
        @Header("x-brisavik-session-id") xBrisavikSessionId: String,
        @Header("Ocp-Apim-Subscription-Key") apimSubscriptionKey: String,
        @Body body: TransactionRequest,
    ): Response<TransactionsResponse>

    /**
     * Needs a second subscription key header, sl-subscription-key, besides the one getTransactions
     * sends.
     */
    @POST("customservices-api-prd/transactions/email")
    suspend fun sendTransactions(
        @Header("x-brisavik-user-id") xBrisavikUserId: String,
        @Header("x-brisavik-session-id") xBrisavikSessionId: String,
        @Header("Ocp-Apim-Subscription-Key") apimSubscriptionKey: String,
        @Header("sl-subscription-key") slSubscriptionKey: String,
        @Body body: TransactionsListEmail,
    ): Response<SendTransactionsResponse>
}

/*
 * Declares one suspend Retrofit call that posts a card id for token provisioning.
 */
package com.brisavik.repository.googlePay.data.api

import com.brisavik.repository.googlePay.data.model.TokenizationBody
import com.brisavik.repository.googlePay.data.model.TokenizationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenGoogleApi {
    /**
     * Returns the raw Response instead of throwing on error codes, so callers must check success
     * themselves; a null authorization value omits that header.
     */
    @POST("peru-api-prd/Tokenization/Provisioning")
    suspend fun provisionToken(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("Authorization") authorization: String?,
        @Body body: TokenizationBody
    ): Response<TokenizationResponse>
}

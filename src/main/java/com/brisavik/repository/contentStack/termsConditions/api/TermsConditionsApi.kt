/*
 * Declares the Retrofit suspend GET for legal entries: it uses the same fixed path as the social
 * network call with a different content name, and locale is its only query parameter.
 */
package com.brisavik.repository.contentStack.termsConditions.api

import com.brisavik.repository.contentStack.termsConditions.response.TermsConditionsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TermsConditionsApi {
    @GET("contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=legal")
    suspend fun getTermsConditions(@Query("locale") locale: String?): Response<TermsConditionsResponse>
}

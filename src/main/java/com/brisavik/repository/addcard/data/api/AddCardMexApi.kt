/*
 * Declares the Retrofit calls for the Mexico onboarding and account services: finalizing
 * onboarding, patching the account user and reading user info. Each suspend call sends the given
 * request object as the body and returns the raw Response, so non-success HTTP codes come back to
 * the caller instead of throwing.
 */
package com.brisavik.repository.addcard.data.api

import com.brisavik.repository.addcard.data.model.request.AccountMexRequest
import com.brisavik.repository.addcard.data.model.request.MexUserInfoRequest
import com.brisavik.repository.addcard.data.model.request.OnboardingRequest
import com.brisavik.repository.addcard.data.model.response.GeneralMexResponse
import com.brisavik.repository.addcard.data.model.response.MexUserInfoResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

interface AddCardMexApi {

    /**
     * Every call sends the same fixed subscription key header, and a null authorization makes
     * Retrofit leave the Authorization header out.
     */
    @Headers("Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY")
    @POST("mexico-api-prd/onboarding/finalized")
    suspend fun finalizeOnboarding(
        @Body body: OnboardingRequest,
        @Header("Authorization") authorization: String?
    ): Response<GeneralMexResponse>

    @Headers("Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY")
    @PATCH("mexico-api-prd/account/user")
    suspend fun updateAccountUser(
        @Body body: AccountMexRequest,
        @Header("Authorization") authorization: String?
    ): Response<GeneralMexResponse>

    /**
     * The type selector travels in the body, so this read is sent as a POST with
     * MexUserInfoRequest.
     */
    @Headers("Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY")
    @POST("mexico-api-prd/account/user/info")
    suspend fun getUserInfo(
        @Body body: MexUserInfoRequest,
        @Header("Authorization") authorization: String?
    ): Response<MexUserInfoResponse>
}

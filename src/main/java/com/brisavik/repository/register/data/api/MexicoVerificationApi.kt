/*
 * Declares two Mexico account calls that identify the user only through a userId header and return
 * raw Response objects for the caller to check.
 */
package com.brisavik.repository.register.data.api

import com.brisavik.repository.register.data.model.request.MexAccountRequest
import com.brisavik.repository.register.data.model.response.ValidateUserStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Mexico's sign-up: the user's registration state, and creating the account.
 */
interface MexicoVerificationApi {
    @GET("mexico-api-prd/account/status")
    suspend fun getValidateStatus(@Header("userId") userId: String): Response<ValidateUserStatusResponse>

    /**
     * Response<Unit> means success is judged by the status code alone; no response body is read.
     */
    @POST("mexico-api-prd/account")
    suspend fun createUser(
        @Body mexAccountRequest: MexAccountRequest,
        @Header("userId") userId: String,
    ): Response<Unit>
}

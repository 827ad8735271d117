/*
 * Retrofit interface that validates an OTP code against a single endpoint. It sends a fixed
 * subscription-key header, the caller's Authorization and country headers, and a function-key
 * query parameter.
 */
package com.brisavik.repository.otp.data.api

import com.brisavik.repository.otp.data.model.ValidateOtpResponse
import com.brisavik.repository.transfer.data.model.request.OtpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OtpApi {

    @Headers(
        "Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY"
    )
    /**
     * Returns the raw Response so callers can inspect the status and error body. The default code
     * value applies only when a Kotlin caller omits the argument.
     */
    @POST("customservices-api-prd/v2/otp-twilio")
    suspend fun validateOtp(
        @Header("Authorization") authorization: String?,
        @Header("country") country: String,
        @Query("code") code: String? = "YOUR_OTP_FUNCTION_KEY",
        @Body body: OtpRequest,
    ): Response<ValidateOtpResponse>

    @Headers(
        "Ocp-Apim-Subscription-Key: YOUR_SUBSCRIPTION_KEY"
    )
    /**
     * Same endpoint and body as validateOtp, plus a required check query parameter.
     */
    @POST("customservices-api-prd/v2/otp-twilio")
    suspend fun validateOtpWithCheck(
        @Header("Authorization") authorization: String?,
        @Header("country") country: String,
        @Query("check") check: String,
        @Query("code") code: String? = "YOUR_OTP_FUNCTION_KEY",
        @Body body: OtpRequest
    ): Response<ValidateOtpResponse>
}

/*
 * Retrofit interface with two POST calls, sendOtp and verifyOtp. Both share the same headers,
 * function-key query parameter and TransferInformationBody payload, and both return the raw
 * Response of OtpResponse.
 */
package com.brisavik.repository.otp.data.api

import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OtpPanamaApi {

    /**
     * Retrofit omits a header whose value is null, so a null token, locale or country leaves that
     * header out of the request.
     */
    @POST("panama-api-prd/Api/Account/sendOTP")
    suspend fun sendOtp(
        @Header("access_token") token: String?,
        @Header("instanceId") instanceId: String,
        @Header("locale") locale: String?,
        @Header("country") country: String?,
        @Query("code") functionKey: String? = "YOUR_PANAMA_FUNCTION_KEY",
        @Body body: TransferInformationBody?
    ): Response<OtpResponse>

    /**
     * Differs from sendOtp only in its path.
     */
    @POST("panama-api-prd/Api/Account/verifyOTP")
    suspend fun verifyOtp(
        @Header("access_token") token: String?,
        @Header("instanceId") instanceId: String,
        @Header("locale") locale: String?,
        @Header("country") country: String?,
        @Query("code") functionKey: String? = "YOUR_PANAMA_FUNCTION_KEY",
        @Body body: TransferInformationBody?
    ): Response<OtpResponse>
}

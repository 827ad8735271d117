package com.brisavik.repository.connect.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Interface representing the API for connecting and updating connect services.
 */
interface ConnectApi
/**
 * Function to update connect services.
 *
 * @param code The code for the operation.
 * @param body The user sub, sent as the user_sub query parameter.
 * @param sessionToken The session token for authentication.
 * @param country The country code.
 * @return A Response object representing the result of the operation.
 */
{
    // The response type is Unit, so the outcome comes only from the HTTP status and error body.
    // The session token travels in the access_token header, not as a query parameter.
    @GET("pluxeeconnect-api-prd/service_update")
    suspend fun serviceUpdate(
        @Query("code") code: String,
        @Query("user_sub") body: String,
        @Header("access_token") sessionToken: String,
        @Query("country") country: String
    ): Response<Unit>
}

/*
 * Retrofit interface for the dynamic key: one suspending POST with the Authorization header and a
 * DynamicKeyRequest body. It returns the raw Response so callers check the HTTP status before
 * reading the body.
 */
package com.brisavik.repository.dynamicKey.data.api

import com.brisavik.repository.dynamicKey.data.model.request.DynamicKeyRequest
import com.brisavik.repository.dynamicKey.data.model.response.DynamicKeyDataModelResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DynamicKeyApi {
    /** A one-time payment key for the employee, given the PIN. */
    @POST("chile-api-prd/dynamic-key")
    suspend fun requestDynamicKey(
        @Header("Authorization") token: String,
        @Body request: DynamicKeyRequest,
    ): Response<DynamicKeyDataModelResponse>
}

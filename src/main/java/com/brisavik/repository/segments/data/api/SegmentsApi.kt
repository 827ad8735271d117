/*
 * Defines the Retrofit GET call that fetches segments. It sends the access token as the
 * Authorization header and code and locale as query parameters, and Retrofit omits a null query
 * value.
 */
package com.brisavik.repository.segments.data.api

import com.brisavik.repository.segments.data.model.SegmentsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SegmentsApi {
    @GET("contentstack-api-prd/get-segments")
    suspend fun fetchSegments(
        @Header("Authorization") accessToken: String?,
        @Query("code") code: String?,
        @Query("locale") locale: String?
        ): Response<SegmentsResponse>?
}

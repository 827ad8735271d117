/*
 * Declares the Retrofit endpoint that fetches promotion entries as a suspend call. It returns the
 * raw Response, so callers can check the status and error body themselves.
 */
package com.brisavik.repository.promotions.data.api

import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PromotionsApi {
    @GET("contentstack-api-prd/segmented-entries?code=YOUR_FUNCTION_KEY&contentName=promotion")
    suspend fun getPromotions(
        @Header("segments") segments : String?,
        @Query(value = "locale") locale: String?
    ): Response<PromotionsResponse>

}

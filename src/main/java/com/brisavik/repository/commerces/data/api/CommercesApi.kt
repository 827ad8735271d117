/*
 * Declares store-locator and recommendation calls as Retrofit suspend functions returning
 * Response, so an HTTP error status comes back as an unsuccessful Response while network failures
 * still throw. Only getFilterOptions and suggestStore send an Authorization header, and the Kotlin
 * parameter application is always sent under the query key code.
 */
package com.brisavik.repository.commerces.data.api

import com.brisavik.repository.commerces.data.model.body.RecommendedMerchantBody
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.commerces.data.model.response.CommerceResponse
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Store locator: stores near a point, promoted and online merchants, filter options and store suggestions.
 */
interface CommercesApi {
    /**
     * All ten query parameters are non-null, so each one appears in the URL on every call.
     */
    @GET("storelocator-api-prd/stores")
    suspend fun getStores(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("limit") limit: Int,
        @Query("category") category: String,
        @Query("radius") radius: Int,
        @Query("fields") fields: String,
        @Query("lang") lang: String,
        @Query("sort") sort: String,
        @Query("type") type: String,
        @Query("amenity") amenity: String,
    ): Response<CommerceResponse>

    /**
     * Paged by both page and cursor; metadata and cursor are sent here and in getOnlineMerchants
     * but not in getPromotedDetail.
     */
    @GET("storelocator-api-prd/promoted")
    suspend fun getPromoted(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("country") country: String,
        @Query("page") page: Int,
        @Query("code") application: String,
        @Query("order") order: String,
        @Query("metadata") metadata: String,
        @Query("cursor") cursor: String,
        @Query("lang") lang: String,
    ): Response<CommercePromotedResponse>

    /**
     * Takes the same keys as getPromoted minus metadata and cursor, and parses the body as
     * CommerceResponse rather than CommercePromotedResponse.
     */
    @GET("storelocator-api-prd/promoted-detail")
    suspend fun getPromotedDetail(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("country") country: String,
        @Query("page") page: Int,
        @Query("code") application: String,
        @Query("order") order: String,
        @Query("lang") lang: String,
    ): Response<CommerceResponse>

    /**
     * Arguments are positional, and here code comes after cursor, unlike getPromoted, so callers
     * switching between the two must reorder them.
     */
    @GET("storelocator-api-prd/online-merchants")
    suspend fun getOnlineMerchants(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("country") country: String,
        @Query("page") page: Int,
        @Query("order") order: String,
        @Query("metadata") metadata: String,
        @Query("cursor") cursor: String,
        @Query("code") application: String,
        @Query("lang") lang: String,
    ): Response<CommerceResponse>

    @GET("storelocator-api-prd/filter-options")
    suspend fun getFilterOptions(
        @Query("code") application: String,
        @Query("country") country: String,
        @Header("Authorization") token: String,
    ): Response<FilterOptionResponse>

    /**
     * Response<Unit> keeps only the status and discards any body; the user's UUID goes in the
     * userUUID header beside the JSON body.
     */
    @POST("recommendation-api-prd/suggest-store")
    suspend fun suggestStore(
        @Header("Authorization") token: String,
        @Query("code") application: String,
        @Header("userUUID") userUUID: String,
        @Body body: RecommendedMerchantBody,
    ): Response<Unit>
}

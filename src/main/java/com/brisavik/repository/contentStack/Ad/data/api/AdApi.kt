package com.brisavik.repository.contentStack.Ad.data.api

import com.brisavik.repository.contentStack.Ad.data.model.responses.AdSplashResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Retrofit omits a null header or query value, so a null segments argument sends no segments
 * header at all.
 */
interface AdApi {
    /**
     * Fetches splash entries from the Ad service.
     * @param segments The segments to fetch.
     * @param locale The locale to fetch.
     * @return The splash entries.
     */
    @GET("contentstack-api-prd/segmented-entries?code=2k520Ooh9T1uBGMY9MsppYvlKZn5QMUKr1nRVOG0GWu_AzFuLZAogA==&contentName=Ad_Splash")
    suspend fun fetchSplashEntries(
        @Header("segments") segments: String?,
        @Query("locale") locale: String?,
    ): Response<AdSplashResponse>
}

package com.brisavik.repository.carouselHome.data.api

import com.brisavik.repository.carousel.data.model.response.CarouselResponseSegmented
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HomeApi {
    /** The home carousel entries of the user's segments (none for a guest). */
    @GET("contentstack-api-prd/segmented-entries?code=YOUR_FUNCTION_KEY&contentName=home_carrousel")
    suspend fun fetchHomeCarousel(
        @Header("segments") segments: String?,
        @Query("locale") locale: String?,
    ): Response<CarouselResponseSegmented>
}

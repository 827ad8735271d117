/*
 * Declares one suspending Retrofit call that fetches carousel entries.
 */
package com.brisavik.repository.carousel.data.api

import com.brisavik.repository.carousel.data.model.response.CarouselTemporalResponse
import retrofit2.Response
import retrofit2.http.GET

interface CarouselApi {

    @GET(
        "contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=welcome_carrousel&locale=es-co"
    )
    /**
     * Error status codes come back inside Response instead of throwing.
     */
    suspend fun fetchCarousel(): Response<CarouselTemporalResponse>

}

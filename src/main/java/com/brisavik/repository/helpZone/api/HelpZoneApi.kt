package com.brisavik.repository.helpZone.api

import com.brisavik.repository.helpZone.responses.FAQResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HelpZoneApi {
    /**
     * The frequent questions of the locale (ContentStack content faq).
     */
    @GET("contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=faq")
    fun getFAQs(@Query("locale") locale: String): Single<FAQResponse>
}

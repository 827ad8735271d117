package com.brisavik.repository.generalSettings.api

import com.brisavik.repository.generalSettings.responses.GeneralSettingsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface GeneralSettingsApi {
    /**
     * The general settings entries of the locale (ContentStack content general_settings).
     */
    @GET("contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=general_settings")
    fun getGeneralSettings(@Query("locale") locale: String): Single<GeneralSettingsResponse>
}

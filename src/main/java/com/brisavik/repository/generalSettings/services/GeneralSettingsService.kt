/*
 * Builds one Retrofit client for the general settings API whenever the service is instantiated,
 * using Gson for bodies and RxJava 2 return types.
 */
package com.brisavik.repository.generalSettings.services

import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.generalSettings.api.GeneralSettingsApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class GeneralSettingsService {
    /**
     * Built eagerly per instance; the base URL ends with a slash so relative endpoint paths
     * resolve beneath it.
     */
    val api: GeneralSettingsApi = Retrofit.Builder().baseUrl("https://api.company.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.client).build().create(GeneralSettingsApi::class.java)
}

/*
 * Builds a Retrofit client for HelpZoneApi that decodes JSON with Gson, returns RxJava 2 types and
 * sends requests through the shared OkHttp client.
 */
package com.brisavik.repository.helpZone.services

import retrofit2.Retrofit
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.helpZone.api.HelpZoneApi
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HelpZoneService {

    /**
     * Built once per HelpZoneService instance, so each new instance creates its own Retrofit and
     * API proxy.
     */
    val api: HelpZoneApi = Retrofit.Builder()
        .baseUrl("https://api.payments.example/gl/oav3/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(ClientHttpBrisavik.client).build().create(
            HelpZoneApi::class.java
        )
}

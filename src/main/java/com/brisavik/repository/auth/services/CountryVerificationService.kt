/*
 * Builds a Retrofit client on construction that maps JSON with Gson, returns RxJava 2 types and
 * sends requests through the shared secondClient, then exposes the generated
 * CountryVerificationApi.
 */
package com.brisavik.repository.auth.services

import retrofit2.Retrofit
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.auth.api.CountryVerificationApi
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CountryVerificationService {

    val api: CountryVerificationApi

    init {
        // The trailing slash is required by Retrofit, so relative endpoint paths resolve under
        // oav3.
        val retrofit = Retrofit.Builder().baseUrl("https://api.vouchers.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.secondClient)
            .build()
        // Each new instance builds its own Retrofit and proxy.
        api = retrofit.create(CountryVerificationApi::class.java)
    }
}

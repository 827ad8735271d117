/*
 * Sets up a Gson and RxJava 2 Retrofit client on the shared secondClient when constructed and
 * publishes a PeruVerificationApi proxy built from it.
 */
package com.brisavik.repository.auth.services

import retrofit2.Retrofit
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.auth.api.PeruVerificationApi
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PeruVerificationService {

    val api: PeruVerificationApi

    init {
        // Retrofit rejects a base URL with a path that does not end in a slash, so that slash must
        // stay.
        val retrofit = Retrofit.Builder().baseUrl("https://api.vouchers.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.secondClient)
            .build()
        // Assigned in init, so api is ready as soon as the constructor returns.
        api = retrofit.create(PeruVerificationApi::class.java)
    }
}

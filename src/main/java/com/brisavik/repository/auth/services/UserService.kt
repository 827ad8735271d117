/*
 * Builds two Retrofit clients with identical Gson, RxJava 2 and secondClient setup but different
 * hosts, and creates a UserApi proxy from each. Callers choose the server by choosing connectApi
 * or api.
 */
package com.brisavik.repository.auth.services

import retrofit2.Retrofit
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.auth.api.UserApi
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class UserService {

    val connectApi: UserApi
    val api: UserApi

    init {
        // A host-only URL is accepted because its path is just the root.
        val retrofit = Retrofit.Builder().baseUrl("https://connect.vouchers.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.secondClient)
            .build()

        // Calls made through this proxy go to the connect host.
        connectApi = retrofit.create(UserApi::class.java)

        val retrofitScrapping = Retrofit.Builder().baseUrl("https://api.vouchers.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.secondClient)
            .build()

        // The same interface is used here, so any endpoint called through api goes to the oav3
        // path instead.
        api = retrofitScrapping.create(UserApi::class.java)

    }
}

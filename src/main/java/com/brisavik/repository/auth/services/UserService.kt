package com.brisavik.repository.auth.services

import com.google.android.gms.measurement.internal.a_2
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.auth.api.UserApi
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class UserService {

    val connectApi: UserApi
    val api: UserApi

    init {
        // connectApi and api expose the same UserApi over userClient but against different hosts.
        // A method works only through the instance whose host serves its path.
        val retrofit = a_2.q("https://connect.vouchers.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.userClient)
            .build()

        connectApi = retrofit.create(UserApi::class.java)

        val retrofitScrapping = a_2.q("https://api.vouchers.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.userClient)
            .build()

        // This is a second Retrofit instance, so the two proxies never share a base URL.
        api = retrofitScrapping.create(UserApi::class.java)

    }
}

package com.brisavik.repository.delivery.services

import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.delivery.api.DeliveryApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DeliveryService {
    val api: DeliveryApi

    init {
        // Retrofit requires the base URL to end in '/', or build() throws. The RxJava2 adapter
        // lets DeliveryApi methods return Rx types.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.delivery.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.client)
            .build()

        // Each DeliveryService instance builds its own Retrofit and API proxy.
        api = retrofit.create(DeliveryApi::class.java)
    }
}

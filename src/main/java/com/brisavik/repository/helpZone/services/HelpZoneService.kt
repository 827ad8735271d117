package com.brisavik.repository.helpZone.services

import com.google.android.gms.measurement.internal.a_2
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.helpZone.api.HelpZoneApi
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HelpZoneService {

    /**
     * The RxJava2 adapter lets HelpZoneApi methods return Rx types. Gson converts the bodies, and
     * every request goes through the shared okHttpClient.
     */
    val helpZoneApi = a_2
        .q("https://api.payments.example/gl/oav3/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(ClientHttpBrisavik.okHttpClient).build().create(
            HelpZoneApi::class.java
        )
}

package com.brisavik.repository.auth.services

import com.google.android.gms.measurement.internal.a_2
import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.auth.api.UruguayVerificationApi
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class UruguayVerificationService {

    val api: UruguayVerificationApi

    init {
        // Same base URL and verificationClient as the country and Peru services. The Rx adapter
        // lets UruguayVerificationApi return RxJava 2 types.
        val retrofit = a_2.q("https://api.vouchers.example/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.verificationClient)
            .build()
        // Built once per instance, so reuse the service across calls.
        api = retrofit.create(UruguayVerificationApi::class.java)
    }
}

package com.brisavik.repository.di

import com.brisavik.repository.ClientHttpBrisavik
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The APIs that the modules provide, over the shared client; their paths name the backend service
 * (contentstack-api-prd/..., mexico-api-prd/...).
 */
internal fun <T> backendApi(type: Class<T>): T = Retrofit.Builder().baseUrl("https://api.payments.example/gl/oav3/")
    .addConverterFactory(GsonConverterFactory.create())
    .client(ClientHttpBrisavik.client)
    .build()
    .create(type)

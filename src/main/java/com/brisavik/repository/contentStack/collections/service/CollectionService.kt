/*
 * Builds the CollectionApi once per CollectionService instance with Retrofit, using Gson for
 * bodies, RxJava2 call adapters and the shared ClientHttpBrisavik HTTP client.
 */
package com.brisavik.repository.contentStack.collections.service

import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.contentStack.collections.api.CollectionApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CollectionService {
    @JvmField
    val collectionApi: CollectionApi =
        Retrofit.Builder()
            .baseUrl("https://api.jalsadex.app/gl/oav3/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(ClientHttpBrisavik.client).build().create(CollectionApi::class.java)
}

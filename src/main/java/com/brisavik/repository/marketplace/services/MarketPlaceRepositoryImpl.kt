/*
 * Implements MarketPlaceRepository by delegating to a Retrofit MarketPlaceApi built with Gson and
 * the shared HTTP client.
 */
package com.brisavik.repository.marketplace.services

import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.marketplace.api.MarketPlaceApi
import com.brisavik.repository.marketplace.repository.MarketPlaceRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MarketPlaceRepositoryImpl : MarketPlaceRepository {

    /**
     * No call adapter is added here because the API uses suspend functions, which Retrofit handles
     * directly.
     */
    val marketPlaceApi = Retrofit.Builder()
        .baseUrl("https://api.payments.example/gl/oav3/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(ClientHttpBrisavik.client).build().create(
            MarketPlaceApi::class.java
        )

    /**
     * The inferred return type is MarketPlaceResponse, which narrows the interface's Any?. A
     * non-2xx status is thrown as an exception rather than returned.
     */
    override suspend fun fetchMarketPlace() = marketPlaceApi.fetchMarketPlace()

}

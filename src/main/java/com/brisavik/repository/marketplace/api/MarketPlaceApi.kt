/*
 * Retrofit interface whose single suspend call fetches marketplace entries for locale es-co, with
 * the function key and content name fixed in the query string.
 */
package com.brisavik.repository.marketplace.api

import com.brisavik.repository.marketplace.responses.MarketPlaceResponse
import retrofit2.http.GET

interface MarketPlaceApi {
    @GET(
        "contentstack-api-prd/GetEntries?" +
                "code=YOUR_FUNCTION_KEY" +
                "&contentName=marketplace" +
                "&locale=es-co"
    )
    suspend fun fetchMarketPlace(): MarketPlaceResponse
}

/*
 * Loads Chile card services either from a local cache or from the products API, and tags each
 * result with isRemote so callers know where it came from. The per-endpoint cache config from
 * cachePreferences decides whether caching applies. loginPreferences answers whether the cached
 * copy is fresh and also holds that copy.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.ChileCardServicesResponse
import com.brisavik.repository.extensions.findCacheDetailConfig
import com.brisavik.repository.preferences.CachePreferences
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.products.data.remote.services.ProductsService

class ChileCardServiceRepositoryImpl(
    val loginPreferences: LoginPreferences
    ,val cachePreferences: CachePreferences
) : ChileCardServiceRepository {

    /**
     * Created per repository instance, and every network path below goes through its api.
     */
    private val productsService = ProductsService()

    override suspend fun getChileCardServices(token: String): ChileCardServicesResponse {
        val config = cachePreferences.getCacheConfig()
        val endpointCacheDetailConfig =  config?.let { it.findCacheDetailConfig(EndPoint.PlxChileCardServices) }

        // Only an explicit enable of false skips the cache; a null config or a missing detail also
        // makes this test false, so the cache path is the default.
        if(endpointCacheDetailConfig?.enable == false) {
            val apiResponse =
                productsService.api.getChileCardServices(myToken = token)
            apiResponse.isRemote = true
            return apiResponse
        } else {
            val endpoint = EndPoint.PlxChileCardServices
            val config = cachePreferences.getCacheConfig()
            val endpointCacheDetailConfig =   config?.let { it.findCacheDetailConfig(endpoint) }

            // Example: with no cache config the ttl is null, so isFresh is asked with 86400; even
            // when fresh, the network still answers if nothing was cached.
            if (loginPreferences.isFresh(
                    endpoint,
                    endpointCacheDetailConfig?.ttl
                        // default ttl when no cache config is found
                        ?: 86400L
                )
            ) {
                val cacheResponse = loginPreferences.getCached(endpoint = endpoint,
                    type = ChileCardServicesResponse::class.java)
                if (cacheResponse != null) {
                    cacheResponse.isRemote = false
                    return cacheResponse
                } else {
                    val apiResponse =
                        productsService.api.getChileCardServices(myToken = token)
                    apiResponse.isRemote = true
                    return apiResponse
                }
            } else {
                val apiResponse =
                    productsService.api.getChileCardServices(myToken = token)
                apiResponse.isRemote = true
                return apiResponse
            }
        }

    }
}

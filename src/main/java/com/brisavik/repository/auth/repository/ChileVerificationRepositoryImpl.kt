/*
 * Checks a Chile user through the user API or returns a cached answer, setting isRemote to true
 * for network results and false for cached ones. The endpoint's cache detail config decides
 * whether the cache is consulted and how long entries stay fresh. Exceptions from the API call are
 * not caught here and reach the caller.
 */
package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.responses.ChileValidateResponse
import com.brisavik.repository.auth.services.UserService
import com.brisavik.repository.extensions.findCacheDetailConfig
import com.brisavik.repository.preferences.CachePreferences
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.model.EndPoint

class ChileVerificationRepositoryImpl(
   val loginPreferences: LoginPreferences
   ,val cachePreferences: CachePreferences
) : ChileVerificationRepository {

    /**
     * Its api serves all three network paths.
     */
    private val userService = UserService()

    override suspend fun chileCheckUser(token: String): ChileValidateResponse {
        val config = cachePreferences.getCacheConfig()
        val endpointCacheDetailConfig = config?.let { it.findCacheDetailConfig(EndPoint.PlxChileCheckUser) }

        // The cache is bypassed only when the detail exists and its enable is false; a missing
        // config takes the cache path.
        if(endpointCacheDetailConfig?.enable == false) {
            val apiResponse =
                userService.api.chileCheckUser(myToken = token)
            apiResponse.isRemote = true
            return apiResponse
        } else {
            val endpoint = EndPoint.PlxChileCheckUser
            val config = cachePreferences.getCacheConfig()
            val endpointCacheDetailConfig =  config?.let { it.findCacheDetailConfig(endpoint) }

            // Example: a detail with ttl 600 is checked against 600, and with no detail the
            // fallback is 86400.
            if (loginPreferences.isFresh(
                    endpoint,
                    endpointCacheDetailConfig?.ttl
                        // default ttl when no cache config is found
                        ?: 86400L
                )
            ) {
                val cacheResponse = loginPreferences.getCached(endpoint = endpoint,
                    type = ChileValidateResponse::class.java)
                // The entry counts as fresh but nothing is cached, so the network answers instead.
                if (cacheResponse != null) {
                    cacheResponse.isRemote = false
                    return cacheResponse
                } else {
                    val apiResponse =
                        userService.api.chileCheckUser(myToken = token)
                    apiResponse.isRemote = true
                    return apiResponse
                }
            } else {
                val apiResponse =
                    userService.api.chileCheckUser(myToken = token)
                apiResponse.isRemote = true
                return apiResponse
            }
        }

    }


}

/*
 * Lets ApiService skip OAuth2 handling when no access token is available.
 */
package br.com.bravodex.issuergp.data.service

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request through unchanged.
 */
class BlankInteceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}

package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.util.Config
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the wallet backend's API key (Config.apiKey) to every request as x-api-key.
 */
class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("x-api-key", Config.apiKey())
            .build()
        return chain.proceed(request)
    }
}

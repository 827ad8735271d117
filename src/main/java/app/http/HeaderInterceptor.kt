package app.http

import com.brisavik.repository.ClientHttpBrisavik
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's User-Agent (ClientHttpBrisavik.userAgent) to every request; kind 1 (the main client) also asks
 * for JSON answers.
 */
class HeaderInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("User-Agent", ClientHttpBrisavik.userAgent)
        if (kind == 1) request.header("Accept", "application/json")
        return chain.proceed(request.build())
    }
}

package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Owns the HTTP client of the verification API: JSON bodies, the environment's API host as base
 * and, once a verification exists, its access token.
 */
class ApiRequestManager(
    private val urlManager: UrlManager,
    private val json: Json,
    private val prefetchDataHolder: PrefetchDataHolder
) {
    val webVerificationBaseUrl = lazy { urlManager.getUrlsHolder().webVerificationBaseUrl }

    val client = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json(json) }
        defaultRequest {
            url("https://${urlManager.getUrlsHolder().baseUrl}/")
            prefetchDataHolder.prefetchedData?.let { header(HttpHeaders.Authorization, "Bearer ${it.authToken}") }
        }
    }
}

package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import kotlinx.serialization.json.JsonElement
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class TranslationsApi(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {
    suspend fun getTranslationsForMerlinType(merlinType: String): ApiResponse<JsonElement> {
        return try {
            // The merlinType is used as the request path, so it selects which translation document
            // is fetched.
            val response = client.get(merlinType) {
                // The path is resolved against the host provided by the url manager
                url {
                    // Only the host is replaced; the scheme and port come from the client's other
                    // settings.
                    host = urlManager.getUrlsHolder().baseUrl
                }
            }
            // Parsed as a free-form JsonElement, so no fixed schema is required; a parse failure
            // maps to Other.
            ApiResponse.Success(response.body<JsonElement>())
        } catch (e: Throwable) {
            when (e) {
                is CancellationException -> throw e
                is ResponseException -> {
                    val statusCode = e.response.status.value
                    ApiResponse.Error(RequestErrorType.fromStatusCode(statusCode))
                }
                is UnknownHostException -> {
                    ApiResponse.Error(RequestErrorType.UnknownHostError)
                }
                else -> {
                    ApiResponse.Error(RequestErrorType.Other)
                }
            }
        }
    }
}

/*
 * Downloads a stored file's bytes with a shared Ktor client, sending the request to the upload
 * host taken from UrlManager. Failures come back as ApiResponse.Error values instead of
 * exceptions, except coroutine cancellation, which is rethrown.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class MediaDownloadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager,
) {
    suspend fun downloadMedia(
        location: String,
    ): ApiResponse<ByteArray> {
        return try {
            // The relative path and query go to the host set in the url block, which is read from
            // UrlManager on every call.
            val response = client.get("file/?location=$location") {
                url {
                    host = urlManager.getUrlsHolder().uploadUrl
                }
            }
            // The whole body is read into one ByteArray in memory.
            ApiResponse.Success(response.body<ByteArray>())
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the caller's coroutine stop; HTTP error statuses map
            // through fromStatusCode, a failed host lookup to UnknownHostError, and anything else
            // to Other.
            when (e) {
                is CancellationException -> throw e
                is ResponseException -> {
                    val requestError = RequestErrorType.fromStatusCode(e.response.status.value)
                    ApiResponse.Error(
                        errorType = requestError,
                    )
                }
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        }
    }

}

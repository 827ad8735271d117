/*
 * Posts an empty JSON request to a verification's connection-data input and reports the outcome as
 * an ApiResponse instead of throwing. runCatching captures any failure, and fold sorts it: HTTP
 * error responses map by status code, an unknown host gets its own error type, and anything else
 * becomes Other.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class ConnectionApi(private val httpClient: HttpClient) {
    suspend fun connect(verificationId: String): ApiResponse<Unit> = runCatching {
        httpClient.post("verifications/$verificationId/inputs/connection-data") {
            contentType(ContentType.Application.Json)
        }.body<Unit>()
    }.fold(
        onSuccess = { response -> ApiResponse.Success(response) },
        onFailure = { exception ->
            when (exception) {
                is CancellationException -> throw exception
                is ResponseException -> ApiResponse.Error(
                    errorType = RequestErrorType.fromStatusCode(exception.response.status.value)
                )
                is UnknownHostException -> ApiResponse.Error(
                    errorType = RequestErrorType.UnknownHostError
                )
                else -> ApiResponse.Error(
                    errorType = RequestErrorType.Other
                )
            }
        }
    )
}

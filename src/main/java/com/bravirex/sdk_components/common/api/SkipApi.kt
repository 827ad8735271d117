package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.models.api.request.SkipDocRequestBody
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every call is a PUT to the skip endpoint of one verification input, and failures come back as
 * ApiResponse.Error instead of being thrown.
 */
class SkipApi(private val client: HttpClient) {

    /**
     * Sends no body, only the JSON content type.
     */
    suspend fun skip(verificationId: String, inputId: String) = skipInternal(verificationId, inputId) {}

    suspend fun skipDoc(
        verificationId: String,
        inputId: String,
        idDocId: String,
        skipType: Int
    ) = skipInternal(verificationId, inputId) {
        setBody(
            SkipDocRequestBody(
                idDocId,
                skipType
            )
        )
    }

    private suspend fun skipInternal(
        verificationId: String,
        inputId: String,
        block: HttpRequestBuilder.() -> Unit
    ): ApiResponse<Unit> = try {
        val url = "verifications/$verificationId/inputs/$inputId/skip"
        val response = client.put(url) {
            contentType(ContentType.Application.Json)
            // Runs after the content type is set, so a body supplied here is sent as JSON.
            block()
        }
        response.body<Unit>()
        ApiResponse.Success(Unit)
    } catch (e: Throwable) {
        // Status errors keep their code, failed host lookups get their own type, and anything else
        // becomes Other.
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

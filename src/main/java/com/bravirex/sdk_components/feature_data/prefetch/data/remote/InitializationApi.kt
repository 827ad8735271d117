/*
 * Sends three POST requests through a shared Ktor client: one obtains an authorization token, one
 * creates a verification, and one sends signals data. Each method builds its request inside
 * `client.request` and decodes the response body into the declared type. It then wraps the result
 * in `ApiResponse.Success`. Failures become `ApiResponse.Error` instead of propagating, so callers
 * branch on the result rather than catching. `createVerification` takes its authorization string
 * from the caller and does not call `createAuthToken` itself.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import android.util.Base64
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json

/**
 * `jsonBuilder` is used only by `createVerification`, to turn the proxy's additional data into a
 * JSON tree.
 */
internal class InitializationApi(
    val client: HttpClient,
    val jsonBuilder : Json
) {
    suspend fun createAuthToken(
        applicationKey: String,
        flowId: String? = null
    ): ApiResponse<NewAuthorizationTokenResponse> {

        return try {
            val resp: HttpResponse = client.request {
                method = HttpMethod.Post
                url("oauth/token")
                // The credential puts `applicationKey` in the user name and leaves the password
                // empty. For example, key `abc` becomes `abc:` before encoding, and NO_WRAP keeps
                // the encoded value on one header line.
                val basic = String.format("%s:", applicationKey).toByteArray()
                header("Authorization", "Basic " + Base64.encodeToString(basic, Base64.NO_WRAP))

                setBody(
                    FormDataContent(Parameters.build {
                        append("grant_type", "application_key")
                        append("application_key", applicationKey)
                        append("scope", "openid verification_flow")
                        // When `flowId` is null the `flow_id` field is left out entirely rather
                        // than sent empty.
                        if (flowId != null)
                            append("flow_id", flowId)
                    })
                )
            }
            val response: NewAuthorizationTokenResponse = resp.body()
            ApiResponse.Success(response)

        } catch (e: Throwable) {
            // Every Throwable is caught, but CancellationException is rethrown so cancelling the
            // calling coroutine still stops it instead of being reported as an error.
            when (e) {
                is CancellationException -> throw e
                is ResponseException -> {
                    // The numeric HTTP status, such as 401, is mapped to an error type, and the
                    // exception message is kept for diagnostics.
                    ApiResponse.Error(RequestErrorType.fromStatusCode(e.response.status.value), e.message)
                }
                is UnknownHostException -> {
                    ApiResponse.Error(RequestErrorType.UnknownHostError)
                }
                else -> {
                    // Anything else, including body decoding or serialization failures, collapses
                    // to Other and drops the message.
                    ApiResponse.Error(RequestErrorType.Other)
                }
            }
        }
    }

    suspend fun createVerification(
        authorization: String,
        flowId: String,
        workflowId: String?,
        proxy: MetadataProxy?
    ) : ApiResponse<CreateVerificationResponse> {

        return try {
            val resp: HttpResponse = client.request {
                method = HttpMethod.Post
                url("verifications")
                // The value is placed after `Basic ` unchanged, so the caller must pass an already
                // encoded credential.
                header("Authorization", "Basic $authorization")
                contentType(ContentType.Application.Json)

                // The additional data is stringified and reparsed so it is embedded as nested JSON
                // rather than a quoted string. Malformed text throws here and ends up as Other.
                val jsonValue = proxy?.additionalDataJson
                val additionalData = if (jsonValue != null) {
                    jsonBuilder.parseToJsonElement(jsonValue.toString())
                } else {
                    null
                }

                // `workflowId` and `additionalData` may both be null here.
                setBody(
                    CreateVerificationRequestBody(flowId, workflowId, additionalData)
                )
            }
            val response : CreateVerificationResponse = resp.body()
            ApiResponse.Success(response)
        } catch (e: Throwable) {
            // Same error mapping as `createAuthToken`.
            when (e) {
                is CancellationException -> throw e
                is ResponseException -> {
                    ApiResponse.Error(RequestErrorType.fromStatusCode(e.response.status.value), e.message)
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

    suspend fun sendSignalsData(
        body: SignalsDataBody?
    ): ApiResponse<Unit> {

        return try {
            val response: HttpResponse = client.request {
                method = HttpMethod.Post
                url("/verification/v1/signals")
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            // The body is decoded as Unit, so only success or failure carries information.
            ApiResponse.Success(response.body())

        } catch (e: Throwable) {
            when (e) {
                is CancellationException -> throw e
                is ResponseException -> {
                    ApiResponse.Error(RequestErrorType.fromStatusCode(e.response.status.value), e.message)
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

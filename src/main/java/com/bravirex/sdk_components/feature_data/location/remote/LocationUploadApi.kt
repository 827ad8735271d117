/*
 * Posts a location body as JSON to a verification's geolocation-data input and wraps the outcome
 * in ApiResponse. The response text becomes a Success. A ResponseException is mapped by its status
 * code through RequestErrorType. An unresolved host or any other Throwable becomes an error with a
 * zero code, and coroutine cancellation is rethrown rather than reported.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class LocationUploadApi(private val client: HttpClient){

    suspend fun uploadLocationData(verificationId: String, body: LocationIntelligenceRequestBody): ApiResponse<String> {
        return try {
            // The verification id goes straight into the path. The response is read back as a
            // plain String and is not parsed.
            val response: String = client.post("verifications/$verificationId/inputs/geolocation-data") {
                contentType(ContentType.Application.Json)
                setBody(body)
            }.body()

            ApiResponse.Success(response)
        } catch (e: ResponseException) {
            // Only the numeric HTTP status, such as 404, decides the error type passed to
            // fromStatusCode.
            val code = e.response.status.value
            val message = e.message
            ApiResponse.Error(
                RequestErrorType.fromStatusCode(code = code)
            )
        } catch (e: UnknownHostException) {
            // Thrown when the host name cannot be resolved, so no HTTP status exists and 0 fills
            // the code.
            ApiResponse.Error(RequestErrorType.UnknownHostError, 0)
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch-all. Otherwise a cancelled coroutine
            // would be reported as an Other error and the caller would continue as if the request
            // had simply failed.
            throw e
        } catch (e: Throwable) {
            ApiResponse.Error(RequestErrorType.Other, 0)
        }
    }
}

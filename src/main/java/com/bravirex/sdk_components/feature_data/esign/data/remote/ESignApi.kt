/*
 * Sends a full-name electronic signature for one verification and turns the outcome into an
 * ApiResponse. The caller's map of document ids to read times becomes a list of read-detail
 * objects. That list sits inside a data wrapper and is sent as JSON. Success yields Success(Unit).
 * HTTP status errors, unknown hosts and other failures become Error values, while coroutine
 * cancellation is rethrown.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class ESignApi(
    private val client: HttpClient,
) {
    /**
     * readDetails keys are document ids and its values are read times. Those values and signedAt
     * are sent exactly as given.
     */
    suspend fun accept(
        verificationId: String,
        fullName: String,
        readDetails: Map<String, String>,
        signedAt: String
    ): ApiResponse<Unit> =
        runCatching {

        client.post("verifications/$verificationId/inputs/electronic-signature-with-full-name"
        ) {
            // Marks the request body as JSON so the @Serializable body is encoded as JSON.
            contentType(ContentType.Application.Json)
            setBody(
                ESignUploadRequestBody(
                    ESignData(
                        fullName = fullName,
                        readDetails = buildList {
                            // Each map entry becomes one read-detail item. For example, "doc1" to
                            // "t1" gives documentId=doc1, readAt=t1. An empty map sends an empty
                            // list, and item order follows the map's iteration order.
                            readDetails.forEach { (key, value) ->
                                add(
                                    ESignReadDetails(
                                        documentId = key,
                                        readAt = value
                                    )
                                )
                            }
                        },
                        signedAt = signedAt
                    )
                )
            )
        }
            .body<Unit>()
    }
            .mapCatching { ApiResponse.Success(it) }
            .getOrElse { e ->
                // Map HTTP status, missing host and any other failure to an error response
                when (e) {
                    is CancellationException -> throw e
                    is ResponseException -> ApiResponse.Error(
                        RequestErrorType.fromStatusCode(e.response.status.value)
                    )
                    is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError, 0)
                    else -> ApiResponse.Error(RequestErrorType.Other, 0)
                }
            }
}

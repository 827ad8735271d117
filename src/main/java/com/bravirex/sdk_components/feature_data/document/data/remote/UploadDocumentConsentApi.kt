/*
 * Sends the consent a user signed for a verification as a JSON POST and returns the raw response
 * body as a string inside ApiResponse.Success. The request body wraps one DocConsents entry in
 * Data inside DocConsentRequestBody. HTTP errors are mapped by status code, unknown hosts and
 * other failures get fixed error types, and cancellation is rethrown.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.document.domain.model.Data
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

public class UploadDocumentConsentApi(public val client: HttpClient) {
    public suspend fun uploadDocumentConsent(
        verificationId: String,
        data: ConsentData,
        selectedCountry: String
    ): ApiResponse<String> {
        try {
            val path = "verifications/$verificationId/inputs/additional-consents"
            
            return client.post {
                // The path is relative and embeds the verification id, so the id abc gives
                // verifications/abc/inputs/additional-consents.
                this.url.takeFrom(path)

                contentType(ContentType.Application.Json)

                setBody(
                    body = DocConsentRequestBody().apply {
                        this.data = Data(
                            arrayListOf(
                                DocConsents(
                                    stepId = data.id,
                                    selectedCountry = selectedCountry,
                                    signedAt = data.signedAt ?: "",
                                    documents = data.options
                                )
                            )
                        )
                    },
                )
            }.body<String>().let { ApiResponse.Success(it) }
            
        } catch (error: ResponseException) {
            return ApiResponse.Error(
                errorType = RequestErrorType.fromStatusCode(error.response.status.value),
                info = error.message
            )
        } catch (e: UnknownHostException) {
            return ApiResponse.Error(
                errorType = RequestErrorType.UnknownHostError,
                info = null
            )
        } catch (e: CancellationException) {
            // Cancellation passes through so the calling coroutine stops instead of receiving an
            // Other error.
            throw e
        } catch (e: Throwable) {
            return ApiResponse.Error(
                errorType = RequestErrorType.Other,
                info = null
            )
        }
    }
}

/*
 * Sends both email steps of a verification as JSON POSTs to the same endpoint through the injected
 * Ktor HttpClient. submitEmail sends the address with a null confirmation code, and verifyEmail
 * sends it again with the code. Both read the current language from LocaleManager at call time.
 * Neither function throws: every failure becomes ApiResponse.Error, and the body is read as Unit,
 * so success is just the absence of an exception.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException

internal class EmailProcessApi(
    private val client: HttpClient,
) {

    suspend fun submitEmail(
        verificationId: String,
        emailAddress: String,
    ): ApiResponse<Unit> {
        return try {
            client
                .post {
                    url("verifications/${verificationId}/inputs/email-address-with-confirmation-code")
                    contentType(ContentType.Application.Json)
                    // A null confirmationCode is the only thing that tells this body apart from
                    // verifyEmail's, since both use the same path.
                    val data = EmailUploadData(
                        emailAddress = emailAddress,
                        locale = LocaleManager.getCurrentLanguage().code,
                        confirmationCode = null,
                    )
                    setBody(EmailUploadRequestBody(data = data))
                }.body<Unit>()
                .let { ApiResponse.Success(it) }
        } catch (responseException: ResponseException) {
            // Ktor's status-based failure keeps its HTTP code, so for example 404 goes through
            // RequestErrorType.fromStatusCode(404), and no 0 is passed here.
            ApiResponse.Error(RequestErrorType.fromStatusCode(responseException.response.status.value))
        } catch (unknownHostException: UnknownHostException) {
            // The host could not be resolved, so there is no HTTP status and 0 is passed.
            ApiResponse.Error(RequestErrorType.UnknownHostError, 0)
        } catch (throwable: Throwable) {
            // Catch-all: any other failure, such as a timeout or an unreadable body, becomes Other
            // with 0.
            ApiResponse.Error(RequestErrorType.Other, 0)
        }
    }

    suspend fun verifyEmail(
        verificationId: String,
        emailAddress: String,
        confirmationCode: String,
    ): ApiResponse<Unit> {
        return try {
            client
                .post {
                    url("verifications/${verificationId}/inputs/email-address-with-confirmation-code")
                    contentType(ContentType.Application.Json)
                    setBody(
                        EmailUploadRequestBody(
                            data = EmailUploadData(
                                emailAddress = emailAddress,
                                locale = LocaleManager.getCurrentLanguage().code,
                                confirmationCode = confirmationCode
                            )
                        )
                    )
                }.body<Unit>()
                .let { ApiResponse.Success(it) }
        } catch (responseException: ResponseException) {
            // Same error mapping as submitEmail, so callers see the same error types from both
            // steps.
            ApiResponse.Error(RequestErrorType.fromStatusCode(responseException.response.status.value))
        } catch (unknownHostException: UnknownHostException) {
            ApiResponse.Error(RequestErrorType.UnknownHostError, 0)
        } catch (throwable: Throwable) {
            ApiResponse.Error(RequestErrorType.Other, 0)
        }
    }
}

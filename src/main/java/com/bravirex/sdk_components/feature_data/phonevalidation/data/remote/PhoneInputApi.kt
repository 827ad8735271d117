/*
 * Sends a phone number to a verification's phone-number-with-confirmation-code input through two
 * calls that share one endpoint and one body shape. sendSms posts the number with a null
 * confirmation code, and processVerification posts it with the code supplied by the caller. Both
 * calls build the body from the Country and the current app language. Both read the response as
 * Unit, and both turn failures into ApiResponse errors the same way.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class PhoneInputApi(private val client: HttpClient) {

    /**
     * Returns Success(Unit) only when the POST finishes without throwing; no data from the
     * response reaches the caller.
     */
    suspend fun processVerification(
        verificationId: String,
        phoneNumber: String,
        country: Country,
        confirmationCode: String,
    ): ApiResponse<Unit> = try {
        client.post("verifications/$verificationId/inputs/phone-number-with-confirmation-code") {
            contentType(ContentType.Application.Json)
            // dialingCode comes from country.order and countryCode from country.code. The locale
            // tag is read from LocaleManager when each request is built, so a language change
            // between sendSms and this call changes what is sent.
            setBody(
                PhoneUploadRequestBody(
                    data = PhoneUploadData(
                        phoneNumber = phoneNumber,
                        countryCode = country.code,
                        dialingCode = country.order,
                        locale = LocaleManager.getCurrentLanguage().localeTag,
                        confirmationCode = confirmationCode,
                    )
                )
            )
        }.body<Unit>()

        ApiResponse.Success(Unit)
    } catch (e: ResponseException) {
        // Only the HTTP status, for example 400, decides the RequestErrorType.
        val code = e.response.status.value
        val message = e.message
        ApiResponse.Error(
            RequestErrorType.fromStatusCode(code = code)
        )
    } catch (e: UnknownHostException) {
        // This error has no status to report, so the code is 0, the same as the catch-all below.
        ApiResponse.Error(RequestErrorType.UnknownHostError, 0)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller's coroutine stops this call instead of being
        // caught as Other.
        throw e
    } catch (e: Throwable) {
        ApiResponse.Error(RequestErrorType.Other, 0)
    }

    /**
     * Builds the same request as processVerification, differing only in confirmationCode.
     */
    suspend fun sendSms(
        country: Country,
        verificationId: String,
        phoneNumber: String,
    ): ApiResponse<Unit> = try {
        client.post("verifications/$verificationId/inputs/phone-number-with-confirmation-code") {
            contentType(ContentType.Application.Json)
            // confirmationCode is null here, and every other field matches the body sent by
            // processVerification.
            setBody(
                PhoneUploadRequestBody(
                    data = PhoneUploadData(
                        phoneNumber = phoneNumber,
                        countryCode = country.code,
                        dialingCode = country.order,
                        locale = LocaleManager.getCurrentLanguage().localeTag,
                        confirmationCode = null,
                    )
                )
            )
        }.body<Unit>()

        ApiResponse.Success(Unit)
    } catch (e: ResponseException) {
        // Error handling repeats processVerification: the status code is mapped, an unresolved
        // host and other throwables get a zero code, and cancellation is rethrown.
        val code = e.response.status.value
        val message = e.message
        ApiResponse.Error(
            RequestErrorType.fromStatusCode(code = code)
        )
    } catch (e: UnknownHostException) {
        ApiResponse.Error(RequestErrorType.UnknownHostError, 0)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResponse.Error(RequestErrorType.Other, 0)
    }
}

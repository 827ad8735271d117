/*
 * Uploads a local file as a multipart form to the upload host from UrlManager. The form tags the
 * file with the verification id and media type and, when a document page is given, with that
 * document's type, optional country, region, notes and attributes, and its page side. The form,
 * including the file bytes, is built before the request is sent. The request then returns
 * ApiResponse.Success, or an ApiResponse.Error chosen from the exception type, and rethrows only
 * cancellation.
 */
package com.bravirex.sdk_components.common.api

import android.webkit.MimeTypeMap
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.HttpHeaders
import io.ktor.http.Headers
import java.io.File
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

open class MediaUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager,
) {
    open suspend fun uploadMedia(
        verificationId: String,
        mediaType: MediaType,
        path: String,
        page: DocPage<*>? = null,
    ): ApiResponse<Unit> {
        val multipartData = formData {
            append("verificationId", verificationId)
            append("inputId", mediaType.apiValue)

            // Document fields are sent only when a page is given, and each null optional field is
            // left out rather than sent empty.
            page?.let { page ->
                append("documentType", page.document.id)
                page.document.country?.let { country ->
                    append("country", country.code)
                }
                page.document.region?.let { region ->
                    append("region", region)
                }
                page.document.notes?.let { overriddenFields ->
                    append("overriddenFields", overriddenFields)
                }
                // Each attribute entry becomes its own form field named by its map key; a null map
                // adds nothing.
                page.document.attributes?.entries?.forEach { (key, value) ->
                    append(key, value)
                }
                // The first page is labelled "front" and every other page "back".
                append("pageId", if (page.isFirstPage) "front" else "back")
            }

            val file = File(path)
            // The whole file is read into memory here; a missing or unreadable path throws at this
            // point, outside the try below, so the exception reaches the caller instead of
            // becoming an ApiResponse.Error.
            val fileBytes = file.readBytes()
            val headers = Headers.build {
                // Content type is only sent when it can be derived from the file extension
                MimeTypeMap.getFileExtensionFromUrl(path)?.let { ext ->
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                }?.let { mimeType ->
                    append(HttpHeaders.ContentType, mimeType)
                }
                // The disposition carries only the file's base name, not its directory path.
                append(HttpHeaders.ContentDisposition, "filename=${file.name}")
            }
            // The file part is named by the media type's category, separately from the inputId
            // value sent above.
            append(mediaType.category, fileBytes, headers)
        }

        return try {
            val response = client.submitFormWithBinaryData(
                url = "file",
                formData = multipartData,
            ) {
                url {
                    host = urlManager.getUrlsHolder().uploadUrl
                }
            }
            // Success carries no payload, so the body is read as Unit.
            ApiResponse.Success(response.body<Unit>())
        } catch (e: Throwable) {
            // Cancellation is rethrown; HTTP error statuses map through fromStatusCode, a failed
            // host lookup to UnknownHostError, and any other failure to Other.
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

/*
 * Uploads a custom document file as a multipart POST and reports the outcome as an ApiResponse.
 * The form is assembled first from the verification id, the custom document input id, optional
 * page metadata and the file bytes. It is then sent to the file path on the base URL host. HTTP
 * and network failures become ApiResponse.Error values, while cancellation is rethrown.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import android.webkit.MimeTypeMap
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import java.io.File
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

public class CustomDocUploadApi(public val client: HttpClient, public val urlManager: UrlManager) {
    public suspend fun uploadCustomDoc(verificationId: String, filePath: String, page: DocPage<*>?): ApiResponse<Unit> {
        // Built before the request, so failures while reading the file reach the caller
        val parts = formData {
            append("verificationId", verificationId)
            append("inputId", MediaType.CUSTOM_DOCUMENT.apiValue)

            // Without a page, the document type, country, region and page id fields are all left
            // out. The cast to CustomDoc runs outside the try block, so any other document type
            // throws to the caller.
            page?.let { newPage ->
                val doc = newPage.document as CustomDoc

                append("documentType", doc.id)
                doc.country?.let { append("country", it.code) }
                doc.region?.let { append("region", it) }
                // A single-file document is sent with page id multi. Otherwise the first page is
                // front and any later page is back.
                val pageId = if (doc.singleFile) {
                    "multi"
                } else {
                    if (newPage.isFirstPage) "front" else "back"
                }
                append("pageId", pageId)
            }

            val file = File(filePath)

            val bytes = file.readBytes()
            val headers = HeadersBuilder().apply {
                // The extension is taken from the path text, so /tmp/scan.pdf gives pdf and then
                // application/pdf. When no type is known, the Content-Type header is omitted.
                val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
                val contentType = extension?.let {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
                }
                if (contentType != null) {
                    append(HttpHeaders.ContentType, contentType)
                }
                append(HttpHeaders.ContentDisposition, "filename=${file.name}")
            }.build()
            // The file part is keyed by the media category, and the whole file is read into memory
            // before sending.
            append(MediaType.CUSTOM_DOCUMENT.category, bytes, headers)
        }

        try {
            return client.post("file") {
                this.url {
                    host = urlManager.getUrlsHolder().baseUrl
                }

                setBody(MultiPartFormDataContent(parts))
            }.body<Unit>()
                .let { ApiResponse.Success(it) }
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
            // This catch comes before the Throwable catch so that coroutine cancellation still
            // propagates instead of being reported as an Other error.
            throw e
        } catch (e: Throwable) {
            return ApiResponse.Error(
                errorType = RequestErrorType.Other,
                info = null
            )
        }
    }
}

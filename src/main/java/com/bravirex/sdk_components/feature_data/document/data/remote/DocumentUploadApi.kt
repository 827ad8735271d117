/*
 * Gives MediaUploadApi a document-specific type, passing the HTTP client and URL manager through
 * unchanged and adding no behaviour.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import io.ktor.client.HttpClient

public class DocumentUploadApi(
    client: HttpClient,
    manager: UrlManager
) : MediaUploadApi(client = client, urlManager = manager)

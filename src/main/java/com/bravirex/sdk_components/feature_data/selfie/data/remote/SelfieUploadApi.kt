/*
 * A selfie-specific upload API type that adds nothing to MediaUploadApi and only forwards the HTTP
 * client and URL manager.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import io.ktor.client.HttpClient

internal class SelfieUploadApi(
    client: HttpClient,
    urlManager: UrlManager
) : MediaUploadApi(client, urlManager)

/*
 * Gives video liveness its own upload API type; it takes all behaviour from MediaUploadApi and
 * only forwards the HTTP client and URL manager.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import io.ktor.client.HttpClient

internal class VideoLivenessUploadApi(
    client: HttpClient,
    urlManager: UrlManager
) : MediaUploadApi(client, urlManager)

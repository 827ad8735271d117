/*
 * Gives the video agreement step its own MediaUploadApi subclass, passing the Ktor client and URL
 * manager straight through.
 */
package com.bravirex.sdk_components.feature_data.videokyc.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager

import io.ktor.client.HttpClient

internal class VideoKYCUploadApi( client: HttpClient, manager: UrlManager) :
    MediaUploadApi(client, manager)

/*
 * Gives the voice liveness step its own MediaUploadApi subclass, passing the Ktor client and URL
 * manager through unchanged.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager

import io.ktor.client.HttpClient

internal class VoiceLivenessUploadApi( client: HttpClient, manager: UrlManager) :
    MediaUploadApi(client, manager)

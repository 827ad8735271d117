/*
 * Uploads a recorded video agreement file and turns the server reply into a verification result
 * through NetManager.
 */
package com.bravirex.sdk_components.feature_data.videokyc.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.videokyc.mapper.VideoKYCVerificationMapper
import com.bravirex.sdk_components.feature_data.videokyc.remote.VideoKYCUploadApi

internal class VideoKYCRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoKYCUploadApi
) : VideoRepo {

    /**
     * Hands NetManager the verification type, a fresh mapper per call and a 180000 ms (180 s)
     * timeout, while the lambda performs the actual upload.
     */
    override suspend fun upload(token: String, filePath: String) =
        netManager.processVerification(
            type = VerificationType.VIDEO_AGREEMENT,
            mapper = VideoKYCVerificationMapper(),
            timeoutMillis = 180000L
        ) {
            // Tags the file as MediaType.VIDEO_AGREEMENT so the upload matches the VIDEO_AGREEMENT
            // verification type passed above.
            videoLivenessUploadApi.uploadMedia(token, MediaType.VIDEO_AGREEMENT, filePath)
        }

    companion object {
    }

}

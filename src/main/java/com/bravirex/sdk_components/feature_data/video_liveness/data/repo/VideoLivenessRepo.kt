/*
 * Implements VideoRepo by uploading a liveness video through NetManager under the LIVENESS
 * verification type, with the result mapped by VideoLivenessVerificationMapper and a fixed
 * timeout.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.mapper.VideoLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi

internal class VideoLivenessRepo(
    private val netManager: NetManager,
    private val uploadApi: VideoLivenessUploadApi
) : VideoRepo {

    /**
     * A new mapper is built on every call, and the upload lambda, tagged MediaType.VIDEO_LIVENESS,
     * is passed to processVerification rather than run here.
     */
    override suspend fun upload(token: String, fileName: String) =
        netManager.processVerification(
            type = VerificationType.LIVENESS,
            mapper = VideoLivenessVerificationMapper(),
            timeoutMillis = MAX_PROCESSING_TIME
        ) { uploadApi.uploadMedia(token, MediaType.VIDEO_LIVENESS, fileName) }

    private companion object {
        /**
         * 120000 milliseconds is 2 minutes, passed as timeoutMillis to processVerification.
         */
        const val MAX_PROCESSING_TIME = 120000L
    }
}

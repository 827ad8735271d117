/*
 * Uploads a voice liveness recording and maps the reply to a verification result via NetManager,
 * in the same shape as the video agreement repository.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper.VoiceLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi

internal class VoiceLivenessRepo(
    private val netManager: NetManager,
    private val voiceLivenessUploadApi: VoiceLivenessUploadApi
) : VideoRepo {

    /**
     * Implements VideoRepo even though it uploads voice media; NetManager receives the type, a new
     * mapper per call and a 120000 ms (120 s) timeout, 60 s shorter than the video agreement
     * upload.
     */
    override suspend fun upload(token: String, filePath: String) =
        netManager.processVerification(
            type = VerificationType.VOICE_LIVENESS,
            mapper = VoiceLivenessVerificationMapper(),
            timeoutMillis = 120000L
        ) {
            // MediaType.VOICE_LIVENESS stays paired with VerificationType.VOICE_LIVENESS above.
            voiceLivenessUploadApi.uploadMedia(token, MediaType.VOICE_LIVENESS, filePath)
        }

    companion object {
    }

}

/*
 * Uploads a selfie file by handing the upload call to NetManager under the SELFIE verification
 * type, together with a new SelfieUploadMapper.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.selfie.data.mapper.SelfieUploadMapper
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi

internal class SelfieRepo(val netManager: NetManager, val uploadApi: SelfieUploadApi) {

    /**
     * No timeoutMillis is passed here, unlike the liveness repo, so the default of
     * processVerification applies; the upload lambda is not run here but handed to
     * processVerification.
     */
    suspend fun upload(token: String, fileName: String) =
        netManager.processVerification(
            VerificationType.SELFIE,
            SelfieUploadMapper()
        ) { uploadApi.uploadMedia(token, MediaType.SELFIE, fileName) }

}

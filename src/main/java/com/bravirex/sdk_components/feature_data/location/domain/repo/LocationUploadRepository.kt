/*
 * Uploads a location body for the current verification by handing NetManager.processVerification
 * four things: the LOCATION step type, a new UploadLocationMapper, the repetition flag and a block
 * that posts through LocationUploadApi. The verification id comes from PrefetchDataHolder.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.mapper.UploadLocationMapper
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi

internal class LocationUploadRepository(
    private val locationUploadRepository: LocationUploadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val netManager: NetManager,
) {

    /**
     * The id is read from the holder on first access and then kept for the lifetime of this
     * repository instance, so later uploads reuse the same id.
     */
    private val verificationId by lazy {
        prefetchDataHolder.prefetchedDataId
    }

    /**
     * hasRepetitions goes unchanged to processVerification, and each call builds a new mapper.
     */
    suspend fun uploadLocation(
        body: LocationIntelligenceRequestBody,
        hasRepetitions: Boolean
    ) = netManager.processVerification(
        VerificationType.LOCATION,
        UploadLocationMapper(),
        null,
        hasRepetitions
    ) {
        // The block only makes the request and returns its ApiResponse; processVerification
        // receives that result.
        locationUploadRepository.uploadLocationData(verificationId = verificationId, body = body)
    }
}

/*
 * Lists the closed set of states a data prefetch can be in: loading, a created verification, plain
 * success, or an error.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData

internal sealed class DataPrefetchState {

    object Loading : DataPrefetchState()

    /**
     * Holds the prefetched data together with the id of the verification that was created.
     */
    class VerificationCreateSuccess(
        val prefetchedData: PrefetchedData,
        val verificationId: String
    ) : DataPrefetchState()

    object Success : DataPrefetchState()

    class ErrorState(val error: MediaVerificationError) : DataPrefetchState()
}

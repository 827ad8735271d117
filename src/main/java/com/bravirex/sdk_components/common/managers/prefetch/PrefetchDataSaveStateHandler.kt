/*
 * Copies values saved under fixed string keys back into a PrefetchDataHolder, one key per field.
 */
package com.bravirex.sdk_components.common.managers.prefetch

import androidx.lifecycle.SavedStateHandle

/**
 * Puts back into the holder what DataPrefetchVm saved, after the process was recreated.
 */
class PrefetchDataSaveStateHandler {
    /**
     * A key that holds nothing leaves its field unchanged rather than clearing it.
     */
    fun restoreState(holder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        // With no saved prefetched data the method returns here, and none of the later keys are
        // read.
        savedStateHandle.get<com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData>("ARG_DATA_PREFETCH")
            ?.let { holder.prefetchedData = it } ?: return
        // If this key is absent, verificationFlow may stay unassigned and later reads of it throw.
        savedStateHandle.get<com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow>("ARG_VERIFICATION_FLOW")
            ?.let { holder.verificationFlow = it }
        savedStateHandle.get<List<com.bravirex.sdk_components.common.models.clean.input.Input>>("ARG_INPUTS")
            ?.let { holder.initialInputs = it }
        savedStateHandle.get<List<com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig>>("ARG_WEB_CONTAINER_CONFIG")
            ?.let { holder.webContainerConfig = it }
        savedStateHandle.get<com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig>("ARG_SDK_CONFIG")
            ?.let { holder.sdkConfig = it }
    }
}

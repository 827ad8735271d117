/*
 * Uploads one selfie file when the view model is created and publishes the outcome through a state
 * flow. The state starts as Loading and moves once to Success or Error. The upload pairs the file
 * path with the prefetched data id, and an INPUT_LOCKED error counts as a success.
 */
package com.bravirex.sdk_components.feature.selfie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SelfieUploadVm(
    path: String,
    private val selfieRepo: SelfieRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    val stateFlow = MutableStateFlow<State>(State.Loading)

    init {
        stateFlow.value = State.Loading
        // Starting the upload in init runs it once per view model instance, and viewModelScope
        // cancels it if the view model is cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            uploadSelfie(path)
        }
    }

    private suspend fun uploadSelfie(path: String) {
        val response = selfieRepo.upload(prefetchDataHolder.prefetchedDataId, path)
        // A null error and an INPUT_LOCKED error both take the success branch and log Uploaded;
        // any other error type yields Error.
        if (response.error != null && response.error.type != MediaVerificationError.INPUT_LOCKED)
            stateFlow.value = State.Error(response.error)
        else {
            trackEvent(BiometryUploadEvent(Uploaded(), "selfie"))
            stateFlow.value = State.Success
        }
    }

    internal sealed class State {
        object Loading : State()
        object Success : State()
        /**
         * The fragment reads error.type.code from this value to choose the error screen content.
         */
        data class Error(val error: VerificationError) : State()
    }
}

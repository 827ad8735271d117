/*
 * Uploads a video once, when the view model is created, and exposes the result as a state flow
 * that starts as Uploading and moves to Success or Error. The upload runs on the IO dispatcher
 * inside viewModelScope, so it is cancelled if the view model is cleared first. A voice liveness
 * error that carries text also stores that text in the biometric runtime repository before the
 * error state is published.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VideoUploadVm(
    private val videoRepo: VideoRepo,
    private val verificationId: String?,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val biometricRuntimeRepo: BiometricRuntimeRepo
) : ViewModel() {

    sealed class State {
        object Success : State()
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
    }

    /**
     * Starts in Uploading so observers see a pending upload before the coroutine finishes; in the
     * code shown, each instance sets a final value at most once.
     */
    private val mutableState = MutableStateFlow<State>(State.Uploading)
    val state: StateFlow<State> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val response = videoRepo.upload(
                token = prefetchDataHolder.prefetchedDataId,
                filePath = verificationId.orEmpty()
            )
            // A locked input is treated as a successful upload
            mutableState.value = if (response.error == null || response.error.type == MediaVerificationError.INPUT_LOCKED) {
                State.Success
            } else {
                // Only voice liveness details with non-null text update the repository; any other
                // error details leave its stored text unchanged.
                if (response.error.details is ErrorDetails.VoiceLivenessErrorDetails && response.error.details.text != null) {
                    biometricRuntimeRepo.voiceLivenessText = response.error.details.text
                }
                State.Error(response.error)
            }
        }
    }
}

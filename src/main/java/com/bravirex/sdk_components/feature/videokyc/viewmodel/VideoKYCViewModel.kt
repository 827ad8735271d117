/*
 * Starts the upload in init on the IO dispatcher inside viewModelScope, so clearing the view model
 * cancels it. State reads Uploading until the repository answers, then Success or Error.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.VideoRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Uploads the recorded video-agreement file at path once, on creation, and exposes the result.
 */
internal class VideoKYCViewModel(
    private val videoRepo: VideoRepo,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    /**
     * Uploading is the first value; Success and Error are final, since nothing sets the state
     * again after the single upload.
     */
    sealed class State {
        object Uploading : State()
        object Success : State()
        data class Error(val data: VerificationError) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Uploading)
    val state: StateFlow<State> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val response = videoRepo.upload(prefetchDataHolder.prefetchedDataId, path)
            // A non-null error in the response wins; otherwise the state becomes Success. Setting
            // value from the IO thread works because MutableStateFlow is thread-safe.
            mutableState.value = response.error?.let { State.Error(it) } ?: State.Success
        }
    }
}

/*
 * Sends the user's answer for the first consent in the prefetched consent metadata and reports
 * progress through `state`. `submitConsent` moves the state from Initial to Progress on the
 * caller's thread. It then runs the upload on the provided IO dispatcher and ends in Success or
 * Error. Prefetched data must be loaded before the call.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import org.koin.core.component.inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel(), SdkKoinComponent {
    val runtimeRepo: DocumentConsentRuntimeRepo by inject()

    val state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    fun submitConsent(consent: String) {
        // The `!!` throws if prefetched data has not been loaded yet.
        val consents = prefetchDataHolder.prefetchedData!!.consentsMetadata
        // `first()` throws if `consentsMetadata` is empty. Only the first entry is ever submitted.
        val currentConsent = consents.first()
        // Set before launching, so observers see Progress right away, before the upload runs.
        state.value = State.Progress
        viewModelScope.launch(dispatcher.ioDispatcher) {
            val result = docUploadRepository.uploadConsent(
                prefetchDataHolder.prefetchedDataId, currentConsent, consent
            )
            val verError = result.error
            // Any error, including INPUT_LOCKED, becomes Error here. This differs from
            // `DocUploadVm`, which treats INPUT_LOCKED as success.
            if (verError != null) {
                state.value = State.Error(verError)
            } else {
                state.value = State.Success
            }
        }
    }

    sealed class State {
        object Progress : State()
        object Initial : State()
        object Success : State()

        data class Error(
            val error: VerificationError
        ) : State()
    }
}

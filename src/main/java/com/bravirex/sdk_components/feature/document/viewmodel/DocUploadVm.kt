/*
 * Uploads one document page and reports the outcome through `state`, which starts as Loading.
 * `uploadPage` first records an analytics event, then sets Loading. It then starts an IO coroutine
 * that calls one of two repository uploads, chosen by whether the page's document is a
 * `CustomDoc`. Both paths map the response the same way: an error other than INPUT_LOCKED becomes
 * Error, and anything else becomes Success.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature.document.analyticsMapper.toAnalyticsData
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo
) : ViewModel(), KoinComponent {
    /**
     * Holds the upload outcome and is written from the IO coroutine. It starts as Loading, so an
     * observer that subscribes before any upload sees Loading, not an idle state.
     */
    val state: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    fun uploadPage(docPageStep: DocPageStep<*>) {
        // The event is sent before the upload starts and always carries `Uploaded()`, whether or
        // not the upload later fails.
        trackEvent(
            DocumentUploadEvent(
                uploadState = Uploaded(),
                group = docPageStep.group,
                pageData = docPageStep.docPage.toAnalyticsData()
            )
        )
        // Custom documents use a separate repository call, and their Success never carries
        // response data.
        if (docPageStep.docPage.document is CustomDoc) {
            state.value = State.Loading
            // The coroutine runs in `viewModelScope`, so it is cancelled when the ViewModel is
            // cleared and no final state is written.
            viewModelScope.launch(Dispatchers.IO) {
                val response = docUploadRepository.uploadCustomDoc(
                    inputId = prefetchDataHolder.prefetchedDataId,
                    data = docPageStep
                )
                val verError = response.error
                // An input-locked error is treated as a successful upload
                if (verError != null && verError.type != MediaVerificationError.INPUT_LOCKED) {
                    state.value = State.Error(verError)
                    return@launch
                }
                // A custom upload reports `Success(null)`, so observers must accept a null
                // `DocUploadResponse`.
                state.value = State.Success(null)
            }
        } else {
            state.value = State.Loading
            viewModelScope.launch(Dispatchers.IO) {
                val response = docUploadRepository.uploadDoc(
                    prefetchDataHolder.prefetchedDataId,
                    docPageStep
                )
                val verError = response.error
                // An input-locked error is treated as a successful upload
                if (verError != null && verError.type != MediaVerificationError.INPUT_LOCKED) {
                    state.value = State.Error(verError)
                    return@launch
                }
                // An INPUT_LOCKED response also lands here, so `response.data` is passed on as is
                // and may be null.
                state.value = State.Success(response.data)
            }
        }
    }

    /**
     * Observers move from Loading to exactly one of Success or Error on each call to `uploadPage`.
     */
    sealed class State {
        object Loading : State()

        data class Success(val docUploadResponse: DocUploadResponse?) : State()

        data class Error(val error: VerificationError) : State()
    }
}

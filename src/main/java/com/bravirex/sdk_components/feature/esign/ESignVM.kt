/*
 * Drives the e-sign step: it finds the ESignVerificationStep in the prefetched verification flow,
 * downloads each document's PDF through the repo and submits the signer's acceptance. Results
 * reach the UI through downloadState and signState, while stepIndexFlow carries the index of the
 * document to show next. pdfPaths and uploadedDocs are shared with SignDocClickListener, which
 * reads paths by document index and adds documents to uploadedDocs when the user moves on.
 * Clearing the ViewModel deletes the repo's PDF directory.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ESignVM(
    val repo: ESignRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    /**
     * Evaluated on first access; first() throws NoSuchElementException if the verification flow
     * holds no ESignVerificationStep.
     */
    val verificationStep: ESignVerificationStep by lazy {
        prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>().first()
    }

    /**
     * A linked map keeps insertion order and is keyed by the first element of pairWithTimestamp,
     * so recording the same document again overwrites its earlier timestamp.
     */
    val uploadedDocs: MutableMap<String, String> = linkedMapOf()
    val pdfPaths = mutableListOf<String>()

    val downloadState: MutableStateFlow<State> = MutableStateFlow(State.None)
    val signState: MutableStateFlow<State> = MutableStateFlow(State.None)

    /**
     * A replay of one gives a late collector the latest index, and DROP_OLDEST keeps tryEmit from
     * ever failing for lack of buffer space.
     */
    val stepIndexFlow = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val stepCount: Int by lazy { verificationStep.documents.size }

    internal fun startDownload(doc: DocToSign) {
        viewModelScope.launch {
            downloadState.value = State.Loading
            val pdfPath = repo.downloadDoc(doc)
            if (pdfPath == null) {
                downloadState.value = State.ErrorDownloadPdf
            } else {
                // Paths are stored at the document's position, which readers use to index
                // this list.
                val index = verificationStep.documents.indexOf(doc)
                if (index < 0) {
                    pdfPaths.add(pdfPath)
                } else {
                    // Gaps are padded with empty strings, e.g. an empty list and index 2 gives
                    // ["", "", path]; SignDocClickListener treats "" as not yet downloaded.
                    while (pdfPaths.size <= index) pdfPaths.add("")
                    pdfPaths[index] = pdfPath
                }
                downloadState.value = State.Success(pdfPath)
            }
        }
    }

    internal fun accept(position: Int, fullName: String) {
        viewModelScope.launch {
            // A position outside documents throws IndexOutOfBoundsException. The document is put
            // into uploadedDocs before the request, so it stays there even if the call returns an
            // error.
            val doc = ESignRepo.pairWithTimestamp(verificationStep.documents[position])
            uploadedDocs[doc.first] = doc.second
            signState.value = State.Loading
            val response = repo.accept(fullName, uploadedDocs, doc.second)
            response.error.let {
                if (it == null) {
                    trackEvent(ESignVerificationEvent(Uploaded(), stepCount, null))
                    signState.value = State.SignSuccess
                } else {
                    trackEvent(
                        ESignVerificationEvent(Failed(it.type.code, null, stepCount), stepCount, null)
                    )
                    signState.value = State.Error(it)
                }
            }
        }
    }

    /**
     * Runs when the ViewModel is cleared and deletes the repo's pdfDirectory together with its
     * contents.
     */
    override fun onCleared() {
        repo.pdfDirectory.value.mkdirs()
        repo.pdfDirectory.value.deleteRecursively()
    }

    sealed class State {
        object None : State()
        object Loading : State()
        object SignSuccess : State()
        data class Success(val pdfPath: String) : State()
        data class Error(val error: VerificationError) : State()
        object ErrorDownloadPdf : State()
    }

}

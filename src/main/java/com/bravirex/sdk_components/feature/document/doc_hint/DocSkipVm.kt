/*
 * Runs a document skip request and exposes its progress as a state flow. skip sets InProgress and
 * calls the repository on the IO dispatcher with the prefetched data ID. It then sets Error when
 * the result carries an error, or SkipSuccess otherwise. Observers of state react to each change.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DocSkipVm(
    val docHintRepository: DocHintRepository,
    val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    val state = MutableStateFlow<State>(State.Initial)

    fun skip(docId: Int, id: String) {
        state.value = State.InProgress
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments go to the repository in the order prefetched data ID, id, docId, which
            // differs from skip's own parameter order.
            val result = docHintRepository.skip(prefetchDataHolder.prefetchedDataId, id, docId)
            state.value = withContext(Dispatchers.Main) { skipResultToState(result) }
        }
    }

    /**
     * An error in the result takes priority; a result with no error counts as success.
     */
    private fun skipResultToState(result: StepVerificationResult<Unit>): State =
        result.error?.let { State.Error(it) } ?: State.SkipSuccess

sealed class State {
    object Initial : State()
    object InProgress : State()
    data class Error(
        val error: VerificationError,
    ) : State()

    object SkipSuccess : State()
}

}

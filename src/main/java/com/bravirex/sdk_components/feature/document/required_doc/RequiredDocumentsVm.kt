/*
 * Takes the document steps from the prefetched verification flow once, at construction, and
 * publishes them as a state for the fragment.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow

class RequiredDocumentsVm(prefetchDataHolder: PrefetchDataHolder) : ViewModel() {

    sealed class State {
        object Initial : State()
        data class SetupWithSteps(
            val documentSteps: List<DocumentVerificationStep>,
        ) : State()
    }

    val state = MutableStateFlow<State>(State.Initial)

    init {
        val flow = prefetchDataHolder.verificationFlow
        val documentSteps = flow.verificationSteps.filterIsInstance<DocumentVerificationStep>()
        // Because this runs in init, every collector sees SetupWithSteps at once. If the flow has
        // no document steps, the state holds an empty list.
        state.value = State.SetupWithSteps(documentSteps)
    }
}

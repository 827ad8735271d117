/*
 * Holds UI state in a flow that starts as Initial; state is the same MutableStateFlow object as
 * mutableState, not a read-only view.
 */
package com.bravirex.sdk_components.feature.videokyc

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class VideoKYCRationaleFragmentViewModel : ViewModel() {
    val mutableState = MutableStateFlow<State>(State.Initial)
    val state = mutableState

    sealed class State {
        object Initial : State()
        object SecondaryButtonClick : State()
        object PrimaryButtonClick : State()
    }

}

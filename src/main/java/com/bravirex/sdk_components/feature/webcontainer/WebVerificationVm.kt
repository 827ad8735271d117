package com.bravirex.sdk_components.feature.webcontainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class WebVerificationVm(
    val verificationId: String?,
    val prefetchDataHolder: PrefetchDataHolder,
    val webVerificationBaseUrl: String,
) : ViewModel() {

    /**
     * Starts as Loading; the bridge and the timeout below are what change it.
     */
    val state = MutableStateFlow<State>(State.Loading)

    //this flag will allow us to show timeout screen if there was no handshake received during 30 seconds
    var handshakeReceived = false

    sealed class State {
        data object Loading : State()
        data object Success : State()
        data object HandShake : State()
        data object ErrorTimeOut : State()
        data object Skip : State()
        data object Interrupt : State()
        data object Error : State()
    }

    init {
        //show timeout error screen if handshake was not received during specified time
        viewModelScope.launch {
            // 30000 ms is 30 seconds; if no handshake arrived by then, this replaces whatever
            // state is current, even Error or Skip.
            delay(30000)
            if (!handshakeReceived) {
                state.value = State.ErrorTimeOut
            }
        }
    }

    /**
     * Gives the bridge access to this view model through vm.
     */
    inner class WebCallback {
        val vm
            get() = this@WebVerificationVm
    }

    companion object
}

/*
 * Each retry launches a coroutine in viewModelScope. The coroutine emits Loading, runs the
 * connection-data verification through NetManager with the connect call as its request, and then
 * emits Loaded carrying the result's error.
 */
package com.bravirex.sdk_components.feature.iprestrictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper.VpnDetectMapper
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The VPN screen's retry: sends the connection-data input again and reports the check's result
 * (null error: the connection passed). The state has no value until the first retry.
 */
internal class VpnDetectedVM(
    private val connectionApi: ConnectionApi,
    private val netManager: NetManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    /**
     * replay = 1 keeps the latest state for collectors that subscribe later, for example after a
     * configuration change.
     */
    val state = MutableSharedFlow<State>(replay = 1)

    sealed class State {
        data object Loading : State()
        data class Loaded(val verificationError: VerificationError?) : State()
    }

    fun retry() {
        viewModelScope.launch {
            // Loading is emitted before the request so the screen can show progress; overlapping
            // retries each emit their own Loading and Loaded pair.
            state.emit(State.Loading)
            val result = netManager.processVerification(VerificationType.CONNECTION_DATA, VpnDetectMapper()) {
                connectionApi.connect(prefetchDataHolder.prefetchedDataId)
            }
            state.emit(State.Loaded(result.error))
        }
    }
}

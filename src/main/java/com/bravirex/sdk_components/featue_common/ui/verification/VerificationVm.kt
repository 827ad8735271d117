/*
 * Drives the verification screen by tracking the status of each input as socket events arrive. On
 * creation it restores the prefetch holder from saved state, starts analytics, registers the crash
 * handler in production builds and reconnects the sockets if needed. Its input list starts from
 * the holder's initial inputs. A RoomJoined event replaces the whole list, and a verification
 * result for "connection-data" swaps just that entry. onCleared undoes this setup and resets the
 * holder.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.AnalyticsRegistry
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataSaveStateHandler
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import org.koin.core.component.inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class VerificationVm(
    private val analyticsRegistry: AnalyticsRegistry,
    val savedStateHandle: SavedStateHandle,
    val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler,
    val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager,
) : ViewModel(), SdkKoinComponent {
    /**
     * Resolved through Koin on first use, which is the registration in production builds.
     */
    private val crashReporter: CrashReporter by inject()

    /**
     * Assigned, not delegated, so this is a Lazy object and callers must read .value to get the
     * holder's flow.
     */
    val verificationFlow = lazy {
        prefetchDataHolder.verificationFlow
    }

    val mutableInputsFlow: MutableStateFlow<List<Input>> by lazy {
        MutableStateFlow(prefetchDataHolder.initialInputs)
    }
    private val initialInputs by lazy {
        prefetchDataHolder.initialInputs
    }

    /**
     * Reading .value throws if the holder's prefetchedData is still null at that moment.
     */
    val prefetchedData = lazy {
        prefetchDataHolder.prefetchedData!!
    }

    private val mutableAnalyticsValidationErrorFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    init {
        // Runs first so every lazy value above, read later, sees the restored holder contents.
        prefetchDataSaveStateHandler.restoreState(prefetchDataHolder, savedStateHandle)
        analyticsRegistry.initialize()
        if (FlavorConfig.getFlavorType() == FlavorType.PROD) {
            crashReporter.registerUncaughtExceptionHandler()
        }
        // Reconnects when either socket is down, even if the other is still connected.
        if (!socketManager.flowSocket.isConnected() || !socketManager.eventSocket.isConnected()) {
            socketManager.connectSockets()
        }
        viewModelScope.launch {
            socketManager.countriesState.collect {
                if (it != null) {
                    mutableAnalyticsValidationErrorFlow.emit(true)
                }
            }
        }
        viewModelScope.launch {
            socketManager.socketEvent.collect { socketEvent ->
                if (socketEvent is SocketEvent.VerificationResultEvent) {
                    val verificationResult = socketEvent.verificationResult
                    // Replace the connection-data input with the result reported over the socket
                    if (verificationResult.verificationDataResult?.inputId == "connection-data") {
                        // A result with error code E becomes Input(ERROR, InputError(E, optional
                        // or false, null)). A result with no error becomes Input(SUCCESS, null).
                        val inputStatus = verificationResult.verificationResultError?.let { error ->
                            val inputError = InputError(error.code, verificationResult.optional ?: false, null)
                            Input(InputStatus.ERROR, inputError)
                        } ?: Input(InputStatus.SUCCESS, null)
                        // Every input whose type is "connection-data" is replaced, and the others
                        // stay in place. If none match, the new list equals the old one, so the
                        // StateFlow does not re-emit.
                        mutableInputsFlow.value = mutableInputsFlow.value.map { input ->
                            if (input.type == "connection-data") inputStatus else input
                        }
                    }
                }
                // Overwrites any earlier per-input updates with the room's input list.
                if (socketEvent is SocketEvent.RoomJoined) {
                    mutableInputsFlow.value = socketEvent.inputs
                }
            }
        }
    }

    override fun onCleared() {
        if (FlavorConfig.getFlavorType() == FlavorType.PROD) {
            crashReporter.unregisterUncaughtExceptionHandler()
        }
        socketManager.disconnectSockets()
        // Clears the holder's references, and config is reset to a default Config() rather than to
        // null.
        prefetchDataHolder.apply {
            this.prefetchedData = null
            this.sdkConfig = null
            this.flowId = null
            this.config = Config()
        }
    }
}

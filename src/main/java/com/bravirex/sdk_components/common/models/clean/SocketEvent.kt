package com.bravirex.sdk_components.common.models.clean

import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult

internal sealed class SocketEvent {
    object DummySocketEvent : SocketEvent()
    /**
     * A plain class, not a data class, so two events with equal country lists are still unequal.
     */
    class CountriesReceived(val countries: List<Country>) : SocketEvent()
    data class VerificationResultEvent(val verificationResult: VerificationResult) : SocketEvent()
    data class RoomJoined(
        val inputs: List<*>,
        val verificationFlow: VerificationFlow,
        val webContainerConfig: List<*>,
        val sdkConfig: SdkConfig?
    ) : SocketEvent()
}

/*
 * Defines a closed set of events that a when expression can match exhaustively: a placeholder, a
 * countries list, a verification result, and a room-join payload of inputs, flow, web container
 * config and optional SDK config.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult

internal sealed class SocketEvent {
    object DummySocketEvent : SocketEvent()
    /**
     * This is a plain class, so two events holding equal lists are not equal, unlike the
     * data-class events.
     */
    class CountriesReceived(val countries: List<Country>) : SocketEvent()
    data class VerificationResultEvent(val verificationResult: VerificationResult) : SocketEvent()
    data class RoomJoined(
        val inputs: List<com.bravirex.sdk_components.common.models.clean.input.Input>,
        val verificationFlow: VerificationFlow,
        val webContainerConfig: List<com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig>,
        val sdkConfig: SdkConfig?
    ) : SocketEvent()
}

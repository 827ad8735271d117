/*
 * Top-level decoded join-room reply, where SerialName maps the flow, webContainerConfig and
 * sdkConfig JSON keys onto these properties.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class JoinRoomResponse(
    val inputs: List<InputResponse>? = null,
    @SerialName("flow") val verificationFlowResponse: VerificationFlowResponse,
    @SerialName("webContainerConfig") val webContainerConfigs: List<WebContainerConfigResponse>,
    @SerialName("sdkConfig") val sdkConfigResponse: SdkConfigResponse?
)

package com.bravirex.sdk_components.common.managers.socket

import io.socket.emitter.Emitter

// Runs the given body, then disconnects both sockets
internal class BodyListener(
    private val body: () -> Unit,
    private val socketManager: SocketManager
) : Emitter.Listener {

    /**
     * If body throws, the sockets are not disconnected.
     */
    override fun call(vararg args: Any) {
        body.invoke()
        socketManager.disconnectSockets()
    }
}

package com.bravirex.sdk_components.socket

import io.socket.client.Manager
import java.net.URI

/**
 * A [Manager] that sets up its own defaults and hands out [SocketWrapper] instances per namespace.
 */
internal class ManagerWrapper(
    uri: URI?,
    options: OptionsWrapper
) : Manager(uri, options.withDefaults())
{
    /**
     * This class represents the options wrapper.
     */
    internal class OptionsWrapper : Manager.Options() {
        // Default options: reconnection backoff 1000 ms to 5000 ms with 0.5 jitter, 20 s timeout
        fun withDefaults(): OptionsWrapper = apply {
            // An unset path falls back to "/socket.io"; a path that is already set is kept.
            if (path == null) path = "/socket.io"
            reconnectionAttempts = Int.MAX_VALUE
            reconnectionDelay = 1000L
            reconnectionDelayMax = 5000L
            randomizationFactor = 0.5
            timeout = 20000L
        }
    }

    /**
     * Retrieves an existing [SocketWrapper] instance for the given [nsp] or creates a new one.
     *
     * @param nsp A string representing the namespace of the [SocketWrapper] instance.
     * @return A [SocketWrapper] instance for the given [nsp].
     */
    public fun getOrCreateSocket(nsp: String): SocketWrapper
    {
        // The lock makes lookup and insert one step, so each namespace maps to one Socket even
        // under concurrent calls.
        val socket = synchronized(this) { socket(nsp) }
        // Every call returns a new wrapper, but wrappers for the same namespace share one Socket.
        return SocketWrapper(socket)
    }
}

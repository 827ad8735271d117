package com.bravirex.sdk_components.socket

import java.net.URI
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * A [Manager] that sets up its own defaults and hands out [SocketWrapper] instances per namespace.
 */
internal class ManagerWrapper(
    uri: URI?,
    options: OptionsWrapper
) : Manager()
{
    /**
     * This class represents the options wrapper.
     */
    internal class OptionsWrapper : Manager.Options()

    init {
        // Default options, reconnection backoff, timeout, state and parser
        if (options.b == null) {
            // An unset path falls back to "/socket.io"; a path that is already set is kept.
            options.b = "/socket.io"
        }
        if (options.i == null) {
            options.i = null
        }
        if (options.j == null) {
            options.j = null
        }
        this.m = options
        q = ConcurrentHashMap()
        l = LinkedList()
        c = options.o
        g = Int.MAX_VALUE
        /**
         * Any existing backoff gets the same values first, but it is replaced below either way.
         */
        val oldBackoff = this.h
        if (oldBackoff != null) {
            oldBackoff.a = 1000L
        }
        if (oldBackoff != null) {
            oldBackoff.b = 5000L
        }
        if (oldBackoff != null) {
            oldBackoff.c = 0.5
        }
        val backoff = Backoff()
        backoff.a = 1000L
        backoff.b = 5000L
        val jitter = 0.5
        /**
         * Jitter must be in [0, 1); 0.5 is, so this check passes here.
         */
        if (!(jitter >= 0.0) || !(jitter < 1.0)) {
            throw IllegalArgumentException("jitter must be between 0 and 1")
        }
        /**
         * Each reconnect delay is set to 1000 ms and 5000 ms with 0.5 jitter.
         */
        backoff.c = jitter
        this.h = backoff
        /**
         * 20000 ms, i.e. 20 seconds.
         */
        i = 20000L
        b = Manager.ReadyState.CLOSED
        this.j = uri
        f = false
        k = ArrayList()
        o = IOParser.Encoder()
        val decoder = IOParser.Decoder()
        decoder.a = null
        p = decoder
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
        val socket = synchronized(q) {
            (q[nsp] as Socket?) ?: Socket(this, nsp).also { q[nsp] = it }
        }
        // Every call returns a new wrapper, but wrappers for the same namespace share one Socket.
        return SocketWrapper(socket)
    }
}

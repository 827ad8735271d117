package com.bravirex.sdk_components.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * `SocketWrapper` is a wrapper class around [Socket] instances.
 *
 * This class provides a way to manage and access properties and functions of the underlying `Socket` class.
 *
 * @param socket An instance of the [Socket] class.
 */
internal class SocketWrapper(
    val socket: Socket
)
{
    /**
     * Opens a connection to the server using the [Socket].
     */
    public fun open()
    {
        // Opening is passed to EventThread as a SocketOpen object, not run directly here.
        socket.open()
    }

    /**
     * Checks if the [SocketWrapper] instance is currently connected.
     *
     * @return A Boolean representing the connection state of the [SocketWrapper] instance.
     */
    public fun isConnected(): Boolean = socket.connected()

    /**
     * Closes the connection of the underlying [Socket].
     */
    public fun close()
    {
        // Closing goes through EventThread as a SocketClose object, the same way as opening.
        socket.close()
    }

    /**
     * Emits an event with the given [event] and arguments [args].
     *
     * @param event A string representing the name of the event to emit.
     * @param args An array of objects representing the arguments to pass to the event listeners.
     */
    public fun emit(
        event: String,
        vararg args: Any?
    )
    {
        // The arguments are copied first, so later edits to an array the caller passed in don't
        // reach the socket.
        socket.emit(event, *args.copyOf())
    }

    /**
     * Clears all the listeners for the [SocketWrapper] instance.
     */
    public fun clearListeners()
    {
        // The Socket is shared, so this affects every wrapper of the same namespace.
        socket.off()
    }

    /**
     * Adds a listener for the specified [event] and calls the [callback] when the event is triggered.
     *
     * @param event A string representing the name of the event to listen for.
     * @param callback An instance of [Emitter.Listener] interface representing the callback function to call when the event is triggered.
     */
    public fun on(
        event: String,
        callback: Emitter.Listener
    )
    {
        socket.on(event, callback)
    }
}

/*
 * Runs two Socket.IO connections to the verification backend, one on the /verification-flow
 * namespace and one on /sdk-stats, both built lazily from the prefetched token and environment.
 * connectSockets attaches numbered SocketEventListener handlers to both sockets and opens them,
 * and disconnectSockets closes them and drops their listeners. The socket event, join-room and
 * country state flows are exposed for other code to observe. Analytics events wait in a queue
 * until the stats socket is connected, and flushAnalyticsQueue then sends them. prefetchedData has
 * to be set before the first access to a socket, token or verification id.
 */
package com.bravirex.sdk_components.common.managers.socket

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.analytics.AnalyticsQueueData
import com.bravirex.sdk_components.common.models.analytics.MetamapAnalyticsQueue
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.socket.ManagerWrapper
import com.bravirex.sdk_components.socket.SocketWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.net.URI

internal class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    val merlinManager: MerlinManager,
    val json: Json
) {

    /**
     * Evaluated once, on first use; the !! throws if nothing has been prefetched yet, and later
     * changes to prefetchedData are not seen.
     */
    private val prefetchedData = lazy { prefetchDataHolder.prefetchedData!! }
    private val accessToken = lazy { prefetchedData.value.authToken }
    val verificationId = lazy { prefetchedData.value.verificationId }
    /**
     * Reads the environment from prefetchedData.config rather than activeConfig, and uses the same
     * host pattern as UrlManager with a wss scheme.
     */
    private val socketUrl = lazy {
        when (val environment = prefetchedData.value.config?.env) {
            is Environment.Staging -> "wss://api.stage.idservice.example"
            is Environment.Production -> "wss://api.idservice.example"
            is Environment.Devel -> "wss://api.${environment.name}.idservice-dev.example"
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    internal val mutableSocketEvent = MutableStateFlow<SocketEvent>(SocketEvent.DummySocketEvent)
    val analyticsQueue = MetamapAnalyticsQueue<AnalyticsQueueData<JSONObject>>()
    /**
     * With no replay and one buffered slot, a late collector misses earlier errors, and emitting
     * never suspends because the oldest pending value is dropped.
     */
    val eventFlow = MutableSharedFlow<VerificationErrorResponse?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val joinRoomState = MutableStateFlow<List<Input>?>(null)
    val countriesState = MutableStateFlow<List<Country>?>(null)

    internal val socketEvent: StateFlow<SocketEvent> = mutableSocketEvent

    @get:JvmName("flowSocketValue")
    internal val flowSocket by lazy {
        ManagerWrapper(
            URI(socketUrl.value),
            ManagerWrapper.OptionsWrapper().apply {
                path = "/ws/socket.io"
                reconnection = true
                query = "token=${accessToken.value}"
                port = 843
                transports = arrayOf("websocket")
                secure = true
            }
        ).getOrCreateSocket(nsp = "/verification-flow")
    }

    @get:JvmName("eventSocketValue")
    internal val eventSocket by lazy {
        ManagerWrapper(
            URI(socketUrl.value),
            ManagerWrapper.OptionsWrapper().apply {
                path = "/ws/socket.io"
                reconnection = true
                query = "token=${accessToken.value}"
                port = 843
                transports = arrayOf("websocket")
                secure = true
            }
        ).getOrCreateSocket(nsp = "/sdk-stats")
    }

    /**
     * Listeners are registered before each open() so that the first connect event reaches them;
     * the stats socket is opened first.
     */
    fun connectSockets() {
        // Each socket event goes to its SocketEventListener kind: 0 joined room, 1 input processed,
        // 2 (re)connected: join the room, 3 country list, 4 stats socket connected: flush analytics.
        with(getFlowSocket()) {
            on("joinRoom.completed", SocketEventListener(this@SocketManager, 0))
            on("verification.input.processed", SocketEventListener(this@SocketManager, 1))
            on("connect", SocketEventListener(this@SocketManager, 2))
            on("countries.list", SocketEventListener(this@SocketManager, 3))
        }

        with(getEventSocket()) {
            on("connect", SocketEventListener(this@SocketManager, 4))
            open()
        }

        getFlowSocket().open()
    }

    fun disconnectSockets() {
        // Returns early when nothing was prefetched, because touching the lazy sockets would reach
        // the !! in prefetchedData and throw.
        if (prefetchDataHolder.prefetchedData == null) return
        with(getFlowSocket()) {
            close()
            // Clearing after close means a later connectSockets call starts with only its own
            // handlers.
            clearListeners()
        }
        with(getEventSocket()) {
            close()
            clearListeners()
        }
    }

    internal fun getEventSocket(): SocketWrapper = eventSocket

    internal fun getFlowSocket(): SocketWrapper = flowSocket

    // Sends queued analytics events in order while the event socket stays connected
    fun flushAnalyticsQueue() {
        // Stops when the queue is empty or the socket drops; for example, a queue of three with a
        // disconnect after the first send leaves two for the next flush.
        while (analyticsQueue.queue.isNotEmpty() && getEventSocket().isConnected()) {
            analyticsQueue.queue.first().let {
                val eventName = it.eventName
                (it.data as JSONObject).let { jsonData ->
                    getEventSocket().emit(eventName, jsonData)
                }
            }
            // An item is removed only after emit has handed it to the socket, so the head is never
            // dropped unsent.
            if (analyticsQueue.queue.isNotEmpty()) analyticsQueue.queue.removeFirst()
        }
    }
}

package com.bravirex.sdk_components.common.managers.socket

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.analytics.AnalyticsQueueData
import com.bravirex.sdk_components.common.models.analytics.MetamapAnalyticsQueue
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.socket.ManagerWrapper
import com.bravirex.sdk_components.socket.SocketWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.net.URI

class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val merlinManager: MerlinManager,
    private val jsonBuilder: Json
) {

    /**
     * Throws on first access if nothing was prefetched; every lazy value below depends on this
     * one.
     */
    private val prefetchedData = lazy { prefetchDataHolder.getPrefetchedData()!! }
    private val accessToken = lazy { prefetchedData.value.accessToken }
    val verificationId = lazy { prefetchedData.value.verificationId }
    private val socketUrl = lazy {
        when (val environment = prefetchedData.value.config?.environment) {
            is Environment.Staging -> "wss://api.stage.idservice.example"
            is Environment.Production -> "wss://api.idservice.example"
            is Environment.Devel -> "wss://api.${environment.name}.idservice-dev.example"
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    private val mutableSocketEvent = MutableStateFlow<SocketEvent>(SocketEvent.DummySocketEvent)
    val analyticsQueue = MetamapAnalyticsQueue<AnalyticsQueueData>()
    /**
     * tryEmit never suspends here: with no replay and one spare slot, the oldest pending message
     * is dropped when a collector lags.
     */
    val eventFlow = MutableSharedFlow<Message>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * State flows keep the latest message for collectors that subscribe later.
     */
    val joinRoomState = MutableStateFlow<Message?>(null)
    val countriesState = MutableStateFlow<Message?>(null)

    val socketEvent: StateFlow<SocketEvent> = mutableSocketEvent

    /**
     * Both sockets use the same options and differ only in namespace.
     */
    private val flowSocket = lazy {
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
        ).getOrCreateSocket(hostOrSocketUri = "/verification-flow")
    }

    private val eventSocket = lazy {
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
        ).getOrCreateSocket(hostOrSocketUri = "/sdk-stats")
    }

    fun connectSockets() {
        with(getFlowSocket()) {
            on("joinRoom.completed") {
                // Only the status "ended" becomes a Decline; any other value becomes a JoinRoom.
                if (!it.parseArgument("clientStatus").equals("ended")) {
                    eventFlow.tryEmit(Message.JoinRoom(it.argsToJson(jsonBuilder)))
                } else {
                    eventFlow.tryEmit(
                        Message.Decline(
                            eventName = "socketEnded",
                            data = it.parseData()
                        )
                    )
                }
            }

            on("verification.input.processed") {
                eventFlow.tryEmit(Message.VerificationInputProcessed(it.argsToJson(jsonBuilder)))
            }
            on("connect") {
                joinRoomState.value = Message.SocketReconnected()
            }
            on("countries.list") {
                countriesState.value = Message.CountriesList(it.argsToJson(jsonBuilder))
            }
        }

        // Listeners are registered before open so the first connect event is not missed.
        with(getEventSocket()) {
            on("connect") {
                flushAnalyticsQueue()
            }
            open()
        }

        getFlowSocket().open()
    }

    fun disconnectSockets() {
        // Without prefetched data the lazy sockets would throw on access, so nothing is closed.
        if (prefetchDataHolder.getPrefetchedData() == null) return
        with(getFlowSocket()) {
            close()
            clearListeners()
        }
        with(getEventSocket()) {
            close()
            clearListeners()
        }
    }

    private fun getEventSocket(): SocketWrapper = eventSocket.value

    private fun getFlowSocket(): SocketWrapper = flowSocket.value

    // Sends queued analytics events in order while the event socket stays connected
    private fun flushAnalyticsQueue() {
        // Stops as soon as the socket disconnects; the rest stays queued for the next connect.
        while (analyticsQueue.queue.isNotEmpty() && getEventSocket().isConnected) {
            // The head is emitted before removal, so it stays queued if emit throws; data that is
            // not a JSONObject throws ClassCastException.
            analyticsQueue.queue.first().let {
                val eventName = it.eventName
                (it.data as JSONObject).let { jsonData ->
                    getEventSocket().emit(eventName = eventName, args = jsonData)
                }
            }
            // removeFirst throws on an empty queue, hence the check.
            if (analyticsQueue.queue.isNotEmpty()) analyticsQueue.queue.removeFirst()
        }
    }
}

/*
 * Keeps one process-wide WebSocket client, opened only for a signed-in session, and reposts each
 * incoming text message as a RealTimeEvent on RxEventBus. Callers register a listener tied to a
 * Lifecycle. The listener set decides when the socket closes: when the last listener unregisters,
 * or on pause when no listener reports ON_RESUME. Connected simply means the client field is
 * non-null, so closing clears it and resumeConnection then builds a fresh client against the
 * configured events host.
 */
package com.syrira.realgreen.core.util.websocket

import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.RxEventBus

object SocketConnection : ClientWebSocket.MessageListener {

    /**
     * Null means disconnected; isConnected checks only this, not whether the socket is actually
     * open.
     */
    private var clientWebSocket: ClientWebSocket? = null
    @JvmStatic
    private var observers: HashSet<SocketConnectionListener> = hashSetOf()
    private const val TAG = "Websocket"
    var gson: Gson = Gson()

    /**
     * With no client, this builds one for the configured host and connects it with the session
     * token and account id; with a client, it reconnects that client in place. Exceptions are only
     * printed, and a throw from connect leaves the new client assigned.
     */
    private fun openConnection() {

        if (!Session.isSignIn()) {
            L.d(TAG, "Error: User is not authorize")
        } else {
            if (!isConnected()) {
                try {
                    val host = getHost()
                    clientWebSocket = ClientWebSocket(this, host)
                    clientWebSocket?.connect(Session.accessToken(), Session.accountId())
                    L.d(TAG, "Socket connected by user $host")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                clientWebSocket?.connect(Session.accessToken(), Session.accountId())
            }
        }
    }

    private fun register(lifecycleObserver: SocketConnectionListener) {
        for (event in lifecycleObserver.eventTypes)
            L.d(TAG, "register lifecycleObserver $event")
        observers.add(lifecycleObserver)
    }

    fun unregister(lifecycleObserver: SocketConnectionListener) {
        for (event in lifecycleObserver.eventTypes)
            L.d(TAG, "unregister lifecycleObserver $event")
        observers.remove(lifecycleObserver)

        // Closes the socket once the last listener leaves, so it is not kept open with no one
        // listening.
        if (observers.size == 0 && isConnected()) {
            closeConnection()
        }
    }

    private fun closeConnection() {
        clientWebSocket?.let {
            it.close()
            // Clearing the field is what makes isConnected false and lets resumeConnection open a
            // new client later.
            clientWebSocket = null
        }
    }

    override fun onSocketMessage(message: String?, params: JsonElement?) {

        L.d(TAG, "onSocketMessage $message")

        // The raw text is parsed whole into a RealTimeEvent and posted on the bus for any
        // subscriber.
        RxEventBus.get().send(gson.fromJson(message, RealTimeEvent::class.java))
    }

    @JvmStatic
    fun registerForSocketConnection(
        lifecycle: Lifecycle,
        eventType: EventType,
        messageListener: ClientWebSocket.MessageListener
    ) {
        val lifecycleObserver = SocketConnectionListener(
            listOf(eventType),
            messageListener
        )
        // The listener joins both the lifecycle and the observer set, so pauseConnection can query
        // its state.
        lifecycle.addObserver(lifecycleObserver)
        register(lifecycleObserver)
    }

    @JvmStatic
    fun registerForSocketConnection(
        lifecycle: Lifecycle,
        eventTypes: List<EventType>,
        messageListener: ClientWebSocket.MessageListener
    ) {
        val lifecycleObserver = SocketConnectionListener(
            eventTypes,
            messageListener
        )
        lifecycle.addObserver(lifecycleObserver)
        register(lifecycleObserver)
    }

    fun isConnected(): Boolean {
        L.d(
            TAG,
            "isConnected $clientWebSocket + ${clientWebSocket?.connection} + ${clientWebSocket?.connection?.isOpen} + ${clientWebSocket?.connection?.state} "
        )
        return clientWebSocket != null
    }

    @JvmStatic
    fun resumeConnection() {
        if (!isConnected()) {
            L.d(TAG, "resumeConnection is opening connection")
            openConnection()
        }
    }

    /**
     * Acts only when a client exists and already holds a connection object; because the client is
     * non-null, openConnection reconnects it rather than creating a new one.
     */
    fun socketConnection() {
        clientWebSocket?.let {
            if (it.connection != null)
                openConnection()
        }
    }

    fun pauseConnection() {
        // Close only when no registered listener is currently resumed
        if (!observers.any { it.getState() == Lifecycle.Event.ON_RESUME }) {
            L.d(TAG, "pauseConnection is closing connection")
            closeConnection()
        }
    }

    private fun getHost(): String {
        return ConfigurationManager().configuration.networkConfiguration.getHostForFeature(
            NetworkConfigurationType.EVENTS_WS
        )
    }
}

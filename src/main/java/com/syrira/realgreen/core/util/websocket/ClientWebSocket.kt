package com.syrira.realgreen.core.util.websocket

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.syrira.realgreen.core.tool.L
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The real-time events socket. connect opens it to host, signed with the user's token as the
 * other backend calls are ("Bearer <accountId>_<accessToken>"); each text frame that arrives is
 * handed to the listener.
 */
class ClientWebSocket(private val listener: MessageListener, private val host: String) {

    fun interface MessageListener {
        fun onSocketMessage(message: String?, params: JsonElement?)
    }

    enum class State { CONNECTING, OPEN, CLOSING, CLOSED }

    /**
     * One opened socket and the state it is in.
     */
    class Connection(val socket: WebSocket) {
        @Volatile
        var state: State = State.CONNECTING
            internal set

        val isOpen: Boolean
            get() = state == State.OPEN
    }

    var connection: Connection? = null
        private set

    private val client = OkHttpClient()

    /**
     * Opens a new socket, closing the one before if any.
     */
    fun connect(accessToken: String, accountId: String) {
        connection?.socket?.close(NORMAL_CLOSURE, null)
        val request = Request.Builder()
            .url(host)
            .header("Authorization", "Bearer ${accountId}_$accessToken")
            .build()
        val socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                stateOf(webSocket)?.state = State.OPEN
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val params = try {
                    JsonParser().parse(text)
                } catch (e: Exception) {
                    null
                }
                listener.onSocketMessage(text, params)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                stateOf(webSocket)?.state = State.CLOSING
                webSocket.close(NORMAL_CLOSURE, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                stateOf(webSocket)?.state = State.CLOSED
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                stateOf(webSocket)?.state = State.CLOSED
                L.e(TAG, t.message, t)
            }
        })
        connection = Connection(socket)
    }

    private fun stateOf(webSocket: WebSocket): Connection? = connection?.takeIf { it.socket === webSocket }

    fun close() {
        connection?.let {
            it.state = State.CLOSING
            it.socket.close(NORMAL_CLOSURE, null)
        }
    }

    companion object {
        private const val TAG = "ClientWebSocket"
        private const val NORMAL_CLOSURE = 1000
    }
}

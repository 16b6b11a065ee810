/*
 * Ties an Android lifecycle to the shared socket connection. On resume it subscribes to
 * RealTimeEvent on RxEventBus, passes on only events whose type is in eventTypes to the
 * MessageListener, and resumes SocketConnection. On pause it disposes that subscription at once
 * and pauses the connection two seconds later. On destroy it unregisters itself from
 * SocketConnection. currentState records the last of these events and is read through getState.
 */
package com.syrira.realgreen.core.util.websocket

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.JsonElement
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.RxEventBus
import io.reactivex.disposables.Disposable

/**
 * A Lifecycle helper class that monitors the onResume/onPause/onDestroy events of the lifecycle,
 * and then manages starting and stopping the socket connection accordingly.
 */
class SocketConnectionListener(val eventTypes: List<EventType>,
                               val message: ClientWebSocket.MessageListener) : LifecycleObserver {

    private val TAG = "SocketConnectionListener"
    private var currentState: Lifecycle.Event? = null
    private var webSocketListener: Disposable? = null

    /** [OnLifecycleEvent] respective method will be called once there is change in lifecycle of the attached observer */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        currentState = Lifecycle.Event.ON_RESUME
        L.d(TAG, "ON_RESUME")
        // A new subscription is made only when none is live, so repeated ON_RESUME events without
        // a pause in between do not stack duplicate subscribers.
        if (webSocketListener == null || webSocketListener!!.isDisposed) {
            webSocketListener = RxEventBus.get()
                    .toObservable(RealTimeEvent::class.java)
                    .subscribe { response ->
                        if (eventTypes.contains(response.type)) message.onSocketMessage(response.type.toString(), response.getParams(JsonElement::class.java))
                    }
        }
        SocketConnection.resumeConnection()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        currentState = Lifecycle.Event.ON_PAUSE
        L.d(TAG, "ON_PAUSE")
        webSocketListener?.dispose()
        // Message delivery stops at once through the dispose above, while the connection pause is
        // posted 2000 ms later on the current thread's looper.
        Handler().postDelayed({ SocketConnection.pauseConnection() }, 2000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeListener() {
        currentState = Lifecycle.Event.ON_DESTROY
        L.d(TAG, "ON_DESTROY")
        SocketConnection.unregister(this)
    }

    /**
     * Returns ON_RESUME, ON_PAUSE or ON_DESTROY, whichever was handled last, or null before any
     * lifecycle event.
     */
    fun getState(): Lifecycle.Event? {
        return currentState
    }
}

/*
 * Posts tracking events to a handler bound to the main looper, so each event's track runs on the
 * main thread in the order it was queued, whatever thread calls enqueue.
 */
package com.syrira.realgreen.core.util.analytics.event

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class EventTracker {

    private val handler = InnerHandler()

    fun enqueue(event: TrackingEvent) {
        // The event's hash code is used only as the message's what field; the handler reads
        // nothing but the event object.
        handler.obtainMessage(event.hashCode(), event).sendToTarget()
    }

    private class InnerHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            (msg?.obj as? TrackingEvent)?.track()
        }
    }
}

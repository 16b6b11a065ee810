/*
 * Reloads the tracker list whenever any socket message arrives, ignoring its contents. On the UI
 * thread it clears the fragment's tracker container, then asks the presenter to fetch the green
 * day again; if the presenter is null, the container stays empty.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import com.google.gson.JsonElement
import com.syrira.realgreen.core.util.websocket.ClientWebSocket

class SocketMessageListener(private val fragment: GreenDayListFragment) : ClientWebSocket.MessageListener {

    override fun onSocketMessage(message: String?, params: JsonElement?) {
        fragment.runOnUiThread {
            fragment.removeAllViewsFromTrackerContainter()
            fragment.presenter?.getGreenDay()
        }
    }
}

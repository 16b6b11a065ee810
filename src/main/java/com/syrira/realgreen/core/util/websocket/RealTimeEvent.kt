/*
 * Gson model of one socket message: an event type plus a raw data payload, decoded on demand.
 */
package com.syrira.realgreen.core.util.websocket

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class RealTimeEvent {

    @SerializedName("type")
    var type: EventType? = null

    @SerializedName("data")
    private var params: JsonElement? = null

    /**
     * Turns the stored payload back into text and parses it as the requested class; returns null
     * when no data arrived.
     */
    fun <T> getParams(type: Class<T>): T? =
         if (params == null) null else Gson().fromJson(params.toString(), type)

}

/*
 * Identifies a tracker by id, external id and channel type; only source may be null.
 */
package com.brisavio.remote.responses.tracker

data class TrackerIdData(
    val id:String,
    val extId:String,
    val channelType:String,
    val source: String?
)

/*
 * Gson-mapped graph response named by type, id and source, whose data map holds one DataValues
 * entry per string key.
 */
package com.syrira.realgreen.realage.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryGraphResponse(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("source") val source: String,
    @SerializedName("data") val data: Map<String, DataValues>
) : Serializable

/*
 * Same shape as HistoryGraphResponse, but each data map entry is a Data carrying an array of
 * values and a measured value.
 */
package com.syrira.realgreen.realage.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SleepHistoryGraphResponse(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("source") val source: String,
    @SerializedName("data") val data: Map<String, Data>
) : Serializable

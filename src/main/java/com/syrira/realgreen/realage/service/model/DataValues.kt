/*
 * Serializable Gson model that pairs a numeric value with its unit and display string.
 */
package com.syrira.realgreen.realage.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataValues(
    @SerializedName("value") val value: Float,
    @SerializedName("unit") val unit: String,
    @SerializedName("displayStr") val displayStr: String
): Serializable

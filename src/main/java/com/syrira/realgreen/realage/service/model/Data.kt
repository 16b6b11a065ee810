/*
 * Gson model for one reading: a numeric value with its unit and display string, plus an array of
 * values and a separate measured value.
 */
package com.syrira.realgreen.realage.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("value") val value: Float,
    @SerializedName("unit") val unit: String,
    @SerializedName("displayStr") val displayStr: String,
    @SerializedName("values") val values: Array<Float>,
    @SerializedName("measuredValue") val measuredValue: Float
): Serializable

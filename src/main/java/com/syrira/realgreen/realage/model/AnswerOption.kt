/*
 * Serializable answer choice mapped by Gson names. defaultValue is typed Any, so its runtime type
 * follows the parsed JSON, and finding may be null.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AnswerOption(
    @SerializedName("id") val id: String,
    @SerializedName("findingId") val findingId: String,
    @SerializedName("label") val label: String,
    @SerializedName("defaultValue") val defaultValue: Any,
    @SerializedName("finding") val finding: Boolean?
): Serializable

/*
 * Serializable model holding the single value read from the JSON "text" key.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActionText(
        @SerializedName("text") val text: String
) : Serializable

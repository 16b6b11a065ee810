/*
 * Serializable bounds and step sizes read from JSON.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property binds to the JSON key of the same name and is nullable, so a missing key leaves
 * null.
 */
data class Range (
        @SerializedName("min")
        val min: Int? ,
        @SerializedName("max")
        val max: Int? ,
        @SerializedName("inc")
        val inc: Int? ,
        @SerializedName("dec")
        val dec: Int?
) : Serializable

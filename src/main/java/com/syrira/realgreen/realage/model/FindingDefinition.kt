/*
 * Gson-mapped finding with an id, a type key and two optional ranges.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * range may be null, and MAP_TO_INT hands it unchanged to validateIntInsideRange.
 */
data class FindingDefinition (

    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("range")
    val range: Range?,
    @SerializedName("selectionRange")
    val selectionRange: Range?
) : Serializable

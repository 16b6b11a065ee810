package com.brisavio.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "location" object inside a place's "geometry" in the JSON.
 */
data class PlaceLocation(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double
) : Serializable

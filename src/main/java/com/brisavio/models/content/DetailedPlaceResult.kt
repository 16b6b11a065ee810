/*
 * Holds a place's detailed record as parsed by Gson. Annotated fields are read from snake_case
 * JSON keys, and the others from keys matching their names.
 */
package com.brisavio.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opening hours, photos and geometry are nullable, so callers must handle their absence.
 */
data class DetailedPlaceResult(
    @SerializedName("adr_address")
    val address: String,
    @SerializedName("opening_hours")
    val openingHours: OpeningHours?,
    @SerializedName("formatted_phone_number")
    val phoneNumber: String,
    val name: String,
    val website: String,
    val photos: List<MapPhoto>?,
    val vicinity: String,
    val geometry: Geometry?,
    val types: List<String>
                               ) : Serializable

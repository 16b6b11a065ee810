/*
 * Describes one place from a search result, with placeId read from the place_id key.
 */
package com.brisavio.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MapPlace(
    @SerializedName("place_id")
    val placeId: String,
    val name: String,
    val vicinity: String,
    val photo: List<MapPhoto>,
    val icon: String,
    val geometry: Geometry) : Serializable {

    /**
     * Declared in the body, so data-class equals, hashCode, toString and copy ignore these values
     * set after parsing.
     */
    var googlePhotoUrl: String = ""
    var distance = ""

}

package com.brisavio.remote.responses

import com.brisavio.models.GeoName
import com.google.gson.annotations.SerializedName

/**
 * Cities from /geoname/cities; the list comes in the "geonames" member.
 */
class GeoNameResponse {
    @SerializedName("geonames")
    var geoNames: List<GeoName>? = null
}

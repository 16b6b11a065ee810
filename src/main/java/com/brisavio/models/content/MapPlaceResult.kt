/*
 * Top-level wrapper whose results list receives every parsed place of a search response.
 */
package com.brisavio.models.content

import java.io.Serializable

data class MapPlaceResult(val results: List<MapPlace>) : Serializable

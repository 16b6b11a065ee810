/*
 * Wraps a place's location so a nested geometry.location JSON object maps onto objects.
 */
package com.brisavio.models.content

data class Geometry(val location: PlaceLocation) : java.io.Serializable

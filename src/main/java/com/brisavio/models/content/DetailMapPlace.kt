/*
 * Serializable wrapper around the single DetailedPlaceResult held in result.
 */
package com.brisavio.models.content

import java.io.Serializable

data class DetailMapPlace(val result: DetailedPlaceResult): Serializable

/*
 * Holds a place's opening hours as the list of strings from the weekday_text key.
 */
package com.brisavio.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OpeningHours(
    @SerializedName("weekday_text")
    val weekdayText: List<String>
                       ) : Serializable

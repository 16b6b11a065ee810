/*
 * Holds GreenDay entries and looks them up by dateKey.
 */
package com.brisavio.remote.responses

import com.brisavio.models.greenday.GreenDay
import java.io.Serializable

class GdtResponse : Serializable {
    var greenDays: List<GreenDay>? = null
    var lastUpdatedTrackerId: String? = null

    /**
     * The first match wins, and the result is null when nothing matches or greenDays is null.
     */
    fun getGreenDayForDateOrNull(date: String): GreenDay? {
        return this.greenDays?.firstOrNull { it.dateKey == date }
    }

    /**
     * A null list gives an empty list, and entries without a dateKey are dropped.
     */
    fun toGreenDays(): List<GreenDay> {
        return this.greenDays?.filter { it.dateKey != null } ?: emptyList()
    }
}

/*
 * Holds one serializable chart point, keyed by a color key and a date, with an optional numeric
 * value, optional start and end time strings and optional keyed values.
 */
package com.syrira.realgreen.origami.model

import com.syrira.realgreen.tracker.database.model.ColorKey
import java.io.Serializable
import org.joda.time.DateTime

class ChartPoint(val colorKey: ColorKey, val dateKey: DateTime) : Serializable {

    var value: Double? = null

    var startTime: String? = null
    var endTime: String? = null

    /*
     * Keyed values for points that carry more than one measurement
     */
    var values: Map<String, Double>? = null

    /**
     * Truncates value toward zero when it is set, so 3.7 gives 3; when value is null it falls back
     * to the color key's valueEquivalent.
     */
    fun provideValueOrColorKeyValue(): Int {
        return if (value != null) {
            value!!.toInt()
        } else {
            colorKey.valueEquivalent
        }
    }

}

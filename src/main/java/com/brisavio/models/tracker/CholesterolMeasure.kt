/*
 * Pairs a total cholesterol reading with its time frame. create builds the EffectiveTimeFrame from
 * the given moment and stores value and unit as given, with no conversion or range check.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

data class CholesterolMeasure(
        override val effectiveTimeFrame: EffectiveTimeFrame,
        val totalCholesterol: TotalCholesterol
) : Measure {

    companion object {
        fun create(moment: DateTime, value: Double, unit: String): CholesterolMeasure {
            val effectiveTimeFrame = EffectiveTimeFrame.create(moment)
            val totalCholesterol =
                    TotalCholesterol(
                            value = value,
                            unit = unit
                    )
            return CholesterolMeasure(
                    effectiveTimeFrame = effectiveTimeFrame,
                    totalCholesterol = totalCholesterol
            )
        }
    }

    /**
     * Nested under CholesterolMeasure; both value and unit are non-null.
     */
    data class TotalCholesterol(
            val value: Double,
            val unit: String
    )
}

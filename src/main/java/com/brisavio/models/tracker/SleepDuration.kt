/*
 * Stores a sleep length as a whole number with a unit label.
 */
package com.brisavio.models.tracker

data class SleepDuration(
    val unit: String,
    val value: Long
) {
    companion object {
        /**
         * Integer-divides the millisecond span by 1000 and drops the remainder, so a span from 0
         * to 2500 gives 2.
         */
        fun create(startInMilliseconds: Long, endInMilliseconds: Long, measureUnit: MeasureUnit) = SleepDuration(
            unit = measureUnit.unit,
            value = (endInMilliseconds - startInMilliseconds) / 1000
        )
    }
}

/*
 * Two time units, each with an uppercase typed name and a short label.
 */
package com.brisavio.models.tracker

enum class MeasureUnit(val typedUnit: String, val unit: String) {
    SECONDS(typedUnit = "SECOND", unit = "sec"),
    MINUTES(typedUnit = "MINUTE", unit = "min");

    companion object {
        fun getByUnit(unit: String?): MeasureUnit? {
            // Matches the short label case-insensitively, so "MIN" finds MINUTES; null or unknown
            // labels give null.
            return MeasureUnit.values().find { it.unit.equals(unit, ignoreCase = true) }
        }
    }
}

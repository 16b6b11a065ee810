/*
 * Describes a measurement type's unit, precision, rounding, initial value and limits.
 */
package com.brisavio.models.tracker

data class MeasurementProfile (
        val measurementType: String?,
        val unit: String?,
        val decimalPlaces: Int? = 0,
        val round: Boolean? = true,
        val initialValue: Double?,
        val limits: MeasurementLimit?
) {
        /**
         * True only when measurementType is non-null and not empty.
         */
        fun isValid (): Boolean {
            return !(measurementType == null || measurementType.isEmpty())
        }
}

/*
 * Holds an optional lower and upper bound, each a LimitValue.
 */
package com.brisavio.models.tracker

data class MeasurementLimit (
        val minimum: LimitValue?,
        val maximum: LimitValue?
)

/*
 * Pairs a systolic blood pressure reading with its unit, which is kept as a plain string.
 */
package com.brisavio.models.tracker

data class SystolicBloodPressure(
    val value: Double,
    val unit: String
)

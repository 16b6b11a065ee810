/*
 * Pairs a blood glucose reading with its unit, which is kept as a plain string.
 */
package com.brisavio.models.tracker

data class BloodGlucose(
    val value: Double,
    val unit: String
)

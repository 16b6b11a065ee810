/*
 * Holds a blood glucose reading whose unit and value may each be null.
 */
package com.brisavio.models.tracker

data class BloodGlucoseResponse(
        val unit: String?,
        val value: Double?
)

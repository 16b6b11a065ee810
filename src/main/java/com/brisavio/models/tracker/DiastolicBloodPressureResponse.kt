/*
 * Holds a diastolic pressure unit and value, either of which may be null.
 */
package com.brisavio.models.tracker

data class DiastolicBloodPressureResponse(
        val unit: String?,
        val value: Double?)

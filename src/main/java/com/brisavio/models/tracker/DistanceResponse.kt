/*
 * Holds a distance unit and value, either of which may be null.
 */
package com.brisavio.models.tracker

data class DistanceResponse(
        val unit: String?,
        val value: Double?)

/*
 * Holds one day's tracker values, a measure and a risk display. Every field is nullable, so
 * consumers must allow any of them to be absent.
 */
package com.brisavio.models.tracker

import com.brisavio.models.greenday.RiskStratificationDisplay

data class DailyTrackerResponse(
        val dateKey: String?,
        val gdValue: Double?,
        val version: String?,
        val measure: TrackerHistoryMeasureResponse?,
        val riskStratificationDisplay: RiskStratificationDisplay?
)

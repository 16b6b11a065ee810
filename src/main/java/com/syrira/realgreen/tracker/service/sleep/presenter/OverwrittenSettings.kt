/*
 * A mutable data holder for optional overrides of the timer start and end hours and minutes, plus
 * two boolean flags, all nullable.
 */
package com.syrira.realgreen.tracker.service.sleep.presenter

data class OverwrittenSettings(
        var overwritenStartTimerHours: Int?,
        var overwritenStartTimerMinutes: Int?,

        var overwritenEndTimerHours: Int?,
        var overwritenEndTimerMinutes: Int?,

        var overwritenIsItemReceived: Boolean?,
        var overwritenIsReportConfirmed: Boolean?
)

/*
 * Callbacks from the sleep view to its host: the built tracker, analytics values, or an optional
 * error resource.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui

import com.brisavio.models.tracker.SleepTracker

interface SleepTrackerCreateListener {
    fun performCreation(sleepTracker: SleepTracker)
    fun performAnalyticsReport(sleepTime: Long, wakeTime: Long, noSleep: Boolean)
    fun onError(errorTextRes: Int? = null)
}

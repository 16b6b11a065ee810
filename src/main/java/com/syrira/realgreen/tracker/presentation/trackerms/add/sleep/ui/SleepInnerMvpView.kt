/*
 * Declares the view callbacks that a sleep tracker presenter uses to update dates, title, errors
 * and controls, and to hand back analytics values and the built SleepTracker.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui

import com.brisavio.models.tracker.SleepTracker
import com.syrira.realgreen.core.mvp.MvpView

interface SleepInnerMvpView : MvpView {
    fun showInvalidModelError(resourceId: Int)
    fun submitAnalytics(sleepTime: Long, wakeTime: Long, noSleep: Boolean)
    fun updateDates(bedTimeText: String, riseTimeText: String)
    fun updateTitle()
    fun showDeleteButton()
    fun hideDeleteButton()
    fun showEditFields(quality: Float?)
    fun showConfirmation()
    fun submitTracker(sleepTracker: SleepTracker)
}

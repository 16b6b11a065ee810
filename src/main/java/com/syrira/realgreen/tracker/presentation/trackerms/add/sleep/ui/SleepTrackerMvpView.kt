/*
 * Adds error and finish callbacks for sleep tracking to the manual tracker view.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui

import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerMvpView

interface SleepTrackerMvpView : ManualTrackerMvpView {
    fun showError()
    fun finishScreen()
}

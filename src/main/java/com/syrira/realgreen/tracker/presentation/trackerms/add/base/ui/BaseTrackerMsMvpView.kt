/*
 * The contract the add-entry tracker screens fulfil for BaseTrackerMsPresenter: show tracker
 * details, the automatic sign and analytics, start a sync by id, and close.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.base.ui

import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.mvp.MvpView

interface BaseTrackerMsMvpView : MvpView {

    fun showTrackerDetails(trackerType: TrackerType)
    fun handleAutomaticSignImage(isAutomatic : Boolean)
    fun reportAnalytics(trackerType: TrackerType)
    fun startJobScheduler(id : String)
    fun finishScreen()
}

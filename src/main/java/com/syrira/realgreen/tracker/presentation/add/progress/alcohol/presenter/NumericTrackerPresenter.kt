/*
 * Progress presenter for numeric trackers that maps between a progress position and a stored
 * tracker value through DetailedTrackerType. Saving turns progress into a value, and
 * getProgressValue turns the stored value back into progress. requestTrackerDetails shows the
 * default view when no tracker data exists, and the existing entry otherwise.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.alcohol.presenter

import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.tracker.presentation.add.progress.base.presenter.ProgressTrackerPresenter
import com.syrira.realgreen.tracker.type.DetailedTrackerType

class NumericTrackerPresenter :
    ProgressTrackerPresenter() {

    protected fun createNumericTrackerData(progress: Int): TrackerData {
        // Existing tracker data is reused and its value overwritten; new data is initialised only
        // when none exists.
        val data = trackerData ?: initTrackerData(
            TrackerData(),
            trackerType.typeName
        )
        // The !! throws if no DetailedTrackerType matches this progress for the tracker type.
        data.value = DetailedTrackerType.getByProgress(trackerType.typeName, progress)!!.value
        return data
    }

    fun requestTrackerDetails() {
        if (trackerData == null) {
            mvpView.showDefaultTracker()
        } else {
            mvpView.showTracker()
        }
    }

    fun saveEntry(progress: Int, analyticsValue: String) =
        super.saveEntry(createNumericTrackerData(progress), analyticsValue)

    fun getProgressValue() = DetailedTrackerType.getByTrackerValue(
        trackerType.typeName,
        trackerData.value
    ).progress
}

/*
 * Shared presenter logic for the add-entry tracker screens. It holds the date the entry is for and
 * pushes tracker details and analytics to the attached view. Subclasses supply trackerType and
 * isTrackerAutomatic, and each view call is skipped while mvpView is null.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.base.presenter

import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.base.ui.BaseTrackerMsMvpView
import org.joda.time.DateTime

abstract class BaseTrackerMsPresenter<T : BaseTrackerMsMvpView> : BasePresenter<T>() {

    /**
     * Holds the time the presenter was created until initSelectedDate replaces it; outside code
     * cannot set it any other way.
     */
    protected var selectedDate: DateTime = DateTime.now()
        private set

    fun initSelectedDate(dateTime: DateTime) {
        this.selectedDate = dateTime
    }

    fun showTrackerDetails() {
        with(mvpView) {
            this?.showTrackerDetails(trackerType)
            this?.handleAutomaticSignImage(isTrackerAutomatic)
        }
    }

    fun reportAnalytics() {
        with(mvpView) {
            this?.reportAnalytics(trackerType)
        }
    }

    /**
     * Compares only year, month and day, so any time on today's date matches. This implementation
     * never returns null despite the nullable type.
     */
    open fun isSelectedDateToday(): Boolean? = selectedDate.year == DateTime.now().year && selectedDate.monthOfYear == DateTime.now().monthOfYear && selectedDate.dayOfMonth == DateTime.now().dayOfMonth


    protected abstract val trackerType: TrackerType
    protected abstract val isTrackerAutomatic: Boolean
}

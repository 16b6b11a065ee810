package com.syrira.realgreen.tracker.presentation.trackerms.edit.ui

import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.mvp.MvpView
import org.joda.time.DateTime

/**
 * View contract for one tracker's entries on a selected date. The presenter calls the create or
 * edit method that matches the tracker type.
 */
interface EntriesListMvpView : MvpView {
    fun reportPageAnalytics()
    fun navigateToCreateStepsEntry(selectedDate: DateTime)
    fun navigateToCreateCholesterolEntry(selectedDate: DateTime)
    fun navigateToCreateBloodGlucoseEntry(selectedDate: DateTime)
    fun navigateToCreateWeightEntry(selectedDate: DateTime)
    fun navigateToCreateAlcoholEntry(selectedDate: DateTime)
    fun navigateToCreateBloodPressureEntry(selectedDate: DateTime)
    fun navigateToCreateSleepEntry(selectedDate: DateTime)
    fun navigateToCreateSmokeEntry(selectedDate: DateTime)

    /**
     * Steps edits are identified by external id with an integer count. The other numeric trackers
     * pass id, extId, a Double value and whether the entry is legacy, and sleep passes the whole
     * TrackerData.
     */
    fun navigateToEditStepsEntry(selectedDate: DateTime, extId: String, value: Int)
    fun navigateToEditCholesterolEntry(selectedDate: DateTime, id: String?, extId: String?, cholesterolValue: Double, isShowLegacy: Boolean)
    fun navigateToEditSleepEntry(selectedDate: DateTime, trackerData: TrackerData?)
    fun navigateToEditBloodGlucoseEntry(selectedDate: DateTime, id: String?, extId: String?, bloodGlucoseValue: Double, isShowLegacy: Boolean)
    fun navigateToEditWeightEntry(selectedDate: DateTime, id: String?, extId: String?, weightValue: Double, isShowLegacy: Boolean)
    fun navigateToEditAlcoholEntry(selectedDate: DateTime, id: String?, extId: String?, alcoholValue: Double, isShowLegacy: Boolean)
    /**
     * diastolicValue is an optional second reading and may be null.
     */
    fun navigateToEditBloodPressureEntry(selectedDate: DateTime, id: String?, extId: String?, systolicValue: Double, diastolicValue: Double?, isShowLegacy: Boolean)
    fun navigateToEditSmokeEntry(selectedDate: DateTime, id: String?, extId: String?, smokeValue: Double, isShowLegacy: Boolean)

    fun showAddEntryMenu()
    fun showEntriesList()
    fun showEmptyScreen()
    fun showErrorMessage()
    fun showEmptyMenu()
}

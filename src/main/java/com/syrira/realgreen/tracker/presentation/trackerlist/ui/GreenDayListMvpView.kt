/*
 * Contract a presenter uses to drive the green-day tracker list screen. Through it the presenter
 * reports sync and network outcomes, shows header totals, hands over the tracker list and the
 * green day, and opens per-type add, edit or log screens. It extends GreenDayTrackersMvpView and
 * redeclares showSynchronizationMessage as an override.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.tracker.presentation.base.ui.GreenDayTrackersMvpView
import com.syrira.realgreen.tracker.presentation.trackerlist.interactor.TrackerViewType
import org.joda.time.DateTime

interface GreenDayListMvpView : GreenDayTrackersMvpView {

    fun showNoInternetError()

    fun showSomethingWentWrongMessage()

    fun showSyncSuccessfulMessage()

    /**
     * Redeclared here as an override of the parent view's method, with no body.
     */
    override fun showSynchronizationMessage()

    /**
     * Receives the total count, the green count and a percentage as separate values; the view does
     * not compute the percentage itself.
     */
    fun showHeaderValues(total: Int, totalGreen: Int, percentage: Double)

    /**
     * Edit calls pass trackerId, trackerExtId and the reading as nullables, so implementations
     * must accept missing ids and values. shouldForceLegacyEntryEdit is a flag the view receives
     * alongside them.
     */
    fun navigateToEditWeightTracker(
        selectedDate: DateTime,
        trackerId: String?,
        trackerExtId: String?,
        weightValue: Double?,
        shouldForceLegacyEntryEdit: Boolean
    )

    fun navigateToWebPage(urlString: String)

    fun navigateToTrackerMsLogEntry(
        trackerType: TrackerType,
        isAutomatic: Boolean,
        selectedDate: DateTime,
        finalTrackerColor: String?,
        intensity: Int?
    )

    fun navigateToAddTracker(trackerTypeName: String, selectedDate: DateTime, intensityValue: Int)

    /**
     * trackerData may be null, and intensityValue is passed as a plain Int.
     */
    fun navigateToEditTracker(trackerTypeName: String, selectedDate: DateTime, trackerData: TrackerData?, intensityValue: Int)

    fun navigateToEditAlcoholTracker(
        selectedDate: DateTime,
        trackerId: String?,
        trackerExtId: String?,
        alcoholValue: Double?,
        shouldForceLegacyEntryEdit: Boolean
    )

    fun navigateToAddAlcoholTracker(selectedDate: DateTime)

    fun navigateToEditBloodGlucoseTracker(
        selectedDate: DateTime,
        trackerId: String?,
        trackerExtId: String?,
        bloodGlucoseValue: Double?,
        shouldForceLegacyEntryEdit: Boolean
    )

    fun navigateToAddBloodGlucoseTracker(selectedDate: DateTime)

    /**
     * Blood pressure is the one edit call that carries two readings, systolic and diastolic.
     */
    fun navigateToEditBloodPressureTracker(
        selectedDate: DateTime,
        trackerId: String?,
        trackerExtId: String?,
        systolic: Double?,
        diastolic: Double?,
        shouldForceLegacyEntryEdit: Boolean
    )

    fun navigateToAddBloodPressureTracker(selectedDate: DateTime)

    fun navigateToEditCholesterolTracker(
        selectedDate: DateTime,
        trackerId: String?,
        trackerExtId: String?,
        cholesterolValue: Double?,
        shouldForceLegacyEntryEdit: Boolean
    )

    fun navigateToAddCholesterolTracker(selectedDate: DateTime)

    fun navigateToEditSmokeTracker(
        selectedDate: DateTime,
        trackerId: String?,
        trackerExtId: String?,
        packsOfCigarettes: Double?,
        shouldForceLegacyEntryEdit: Boolean
    )

    fun navigateToAddSmokeTracker(selectedDate: DateTime)

    fun navigateToEditSleepTracker(selectedDate: DateTime, trackerData: TrackerData?)

    /**
     * Steps are passed as a nullable Int rather than a Double like the other readings.
     */
    fun navigateToEditStepsTracker(selectedDate: DateTime, steps: Int?)

    fun navigateToAddStepsTracker(selectedDate: DateTime)

    /**
     * showTrackerListView and showNoInternetView are the two screen states the presenter switches
     * between.
     */
    fun showTrackerListView()

    fun showNoInternetView()

    fun navigateToLogEntry(trackerType: TrackerType, selectedDate: DateTime, intensityLevel: Int)

    fun navigateToConditionalSetup(trackerName: String, trackerDate: DateTime)

    fun navigateToAddWeightTracker(trackerDate: DateTime)

    /**
     * Each tracker is paired with the TrackerViewType it should be shown as. The list itself may
     * be null.
     */
    fun assignTrackers(trackers: List<Pair<GreenDayTracker, TrackerViewType>>?)

    fun navigateToMedicationTutorial(selectedDate: DateTime)

    fun updateGreenday(greenday: GreenDay?)

    /**
     * A query the presenter calls on the view, not a display command.
     */
    fun isNetworkAvailable(): Boolean
}

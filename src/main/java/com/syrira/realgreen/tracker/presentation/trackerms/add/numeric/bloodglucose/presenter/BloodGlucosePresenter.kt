/*
 * Turns the single value the view reports into a blood glucose Tracker, and seeds the view's input
 * with an optional starting value. The activity calls setInitialValue and then initUi. initUi
 * reads initialValue at call time, so the order matters. provideTrackerOrNull returns null when
 * the view reports nothing. In edit mode it returns an updated entry carrying provideExtIdOrUUID,
 * and otherwise a new manual entry.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.BloodGlucoseTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter.BaseNumericInputPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodglucose.ui.BloodGlucoseMvpView

class BloodGlucosePresenter(
    trackerMsRepository: GreenDayTrackerMsRepository,
    logEntriesRepository: LogEntriesRepository,
    trackerRepository: GreenDayTrackerRepository
) : BaseNumericInputPresenter<BloodGlucoseMvpView>(
    trackerMsRepository,
    logEntriesRepository,
    trackerRepository
) {

    override var isTrackerAutomatic: Boolean = false

    /**
     * Stays BLOOD_GLUCOSE unless setTrackerType replaces it, and trackerType always reads this
     * field.
     */
    private var trackerTypeValue: TrackerType = TrackerType.BLOOD_GLUCOSE

    override val trackerType: TrackerType get() = trackerTypeValue

    private var initialValue: Double? = null

    /**
     * Reads provideTrackerValues again for each argument and uses only the first pair: its number,
     * then its string. An empty list yields null, so nothing is built when no value is entered.
     */
    override fun provideTrackerOrNull(): Tracker? {
        return when {
            mvpView.provideTrackerValues().isEmpty() -> null
            isEditMode() -> BloodGlucoseTracker.updateManual(
                selectedDate,
                mvpView.provideTrackerValues()[0].second,
                mvpView.provideTrackerValues()[0].first,
                provideExtIdOrUUID()
            )
            else -> {
                BloodGlucoseTracker.createManual(
                    selectedDate,
                    mvpView.provideTrackerValues()[0].second,
                    mvpView.provideTrackerValues()[0].first
                )
            }
        }
    }

    fun initUi() {
        val initialValues: MutableList<Pair<TrackerMeasurement.MeasurementType, Double?>> =
            mutableListOf<Pair<TrackerMeasurement.MeasurementType, Double?>>()
        // The single input is always labelled FASTING_GLUCOSE, whatever trackerType holds. A null
        // initialValue leaves the input without a starting number.
        initialValues.add(Pair(TrackerMeasurement.MeasurementType.FASTING_GLUCOSE, initialValue))
        mvpView.initUiWithValues(initialValues)
    }

    fun setTrackerType(trackerType: TrackerType) {
        trackerTypeValue = trackerType
    }

    fun setInitialValue(initialValue: Double?) {
        this.initialValue = initialValue
    }
}

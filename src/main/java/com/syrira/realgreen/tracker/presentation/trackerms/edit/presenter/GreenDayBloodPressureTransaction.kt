package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.BloodPressureTrackerData
import com.brisavio.models.trackerdata.Source
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.util.date.toDateTime
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem

/**
 * Transaction that rebuilds the blood pressure entry list from the saved green day
 */
internal class GreenDayBloodPressureTransaction(
    private val function: GreenDayBloodPressureFunction<*, *>
) : RxWrapperUtil.RemoteVoidTransaction {

    override fun onRemoteCall() {
        // State is read from the owning function's presenter at the moment the transaction runs.
        val presenter = function.presenter
        // A null tracker makes every entry non-legacy and leaves the diastolic unit empty.
        val greenDayTracker = presenter.greenDay?.findGreenDayTrackerByType(
            TrackerType.BLOOD_PRESSURE)

        // install a new list of entry items
        presenter.entries = presenter.greenDay?.getTrackerListOfType(TrackerType.BLOOD_PRESSURE.name)!!.map { trackerData ->
            val values = ArrayList<Pair<String, Number>>()
            // The cast below throws ClassCastException if a non-legacy entry is not
            // BloodPressureTrackerData.
            if (greenDayTracker != null && !greenDayTracker.isNotLegacy) {
                // legacy trackers show their rating
                values.add(Pair("", trackerData.rating.toDouble()))
            } else {
                // non-legacy BP trackers have 2 values, systolic and diastolic;
                // the display unit goes with the diastolic one.
                val data = (trackerData as BloodPressureTrackerData)
                // Systolic comes first with no unit, diastolic second with the unit, e.g. 120/80
                // gives ("", 120.0) then ("mmHg", 80.0).
                values.add(Pair("", data.systolic.toDouble()))
                values.add(Pair(greenDayTracker?.riskStratificationDisplay?.displayUnit ?: "", data.diastolic.toDouble()))
            }

            EntryItem.createFromNumeric(
                trackerData.id,
                trackerData.extId,
                values,
                trackerData.source.sourceType ?: Source.SourceType.USER.name,
                trackerData.date?.toDateTime(),
                greenDayTracker != null && !greenDayTracker.isNotLegacy
            )
        }
        // The !! throws when the green day has no blood pressure tracker, after entries were
        // already replaced.
        presenter.updateColorVariables(
            presenter.greenDay?.findGreenDayTrackerByType(
                TrackerType.BLOOD_PRESSURE
            )!!
        )
    }
}

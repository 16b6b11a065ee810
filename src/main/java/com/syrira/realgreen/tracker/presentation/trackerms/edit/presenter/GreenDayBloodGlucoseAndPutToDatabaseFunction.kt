package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.Source
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.util.date.toDateTime
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Function  to handle the saving of green day data locally for the blood glucose tracker
 */
internal class GreenDayBloodGlucoseAndPutToDatabaseFunction(
    private val presenter: EntriesListPresenter
) : Function<GdtResponse, SingleSource<out Boolean>> {

    /**
     * The response is stored before anything is read back, since the list below comes from
     * presenter.greenDay.
     */
    override fun apply(it: GdtResponse): SingleSource<out Boolean> {
        //put the new green day object into the local database
        presenter.greenDayRepository.saveGreenDayLocally(it)

        presenter.initWithGreenDay()

        //build the entry list inside a remote transaction
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            // Both !! uses throw when greenDay is null or it has no blood glucose tracker.
            override fun onRemoteCall() {
                // A null tracker sends every entry down the non-legacy branch with an empty
                // display unit.
                val greenDayTracker =
                    presenter.greenDay?.findGreenDayTrackerByType(TrackerType.BLOOD_GLUCOSE)
                //now make new entry list
                presenter.entries = presenter.greenDay?.getTrackerListOfType(
                    TrackerType.BLOOD_GLUCOSE.name)!!.map { trackerData ->
                    val values = ArrayList<Pair<String, Number>>()
                    // Legacy entries show only their rating, with an empty unit.
                    if (greenDayTracker != null && !greenDayTracker.isNotLegacy) {
                        // legacy trackers show their rating
                        values.add(Pair("", trackerData.rating.toDouble()))
                    } else {
                        // non-legacy trackers show their value with the display unit
                        val displayUnit = greenDayTracker?.riskStratificationDisplay?.displayUnit ?: ""
                        values.add(Pair(displayUnit, trackerData.value))
                    }

                    // A missing source type falls back to USER; the last argument repeats the
                    // legacy test.
                    EntryItem.createFromNumeric(
                        trackerData.id,
                        trackerData.extId,
                        values,
                        trackerData.source.sourceType ?: Source.SourceType.USER.name,
                        trackerData.date?.toDateTime(),
                        greenDayTracker != null && !greenDayTracker.isNotLegacy
                    )
                }
                // Colours are updated only after the new entries list is assigned.
                presenter.updateColorVariables(
                    presenter.greenDay?.findGreenDayTrackerByType(
                        TrackerType.BLOOD_GLUCOSE
                    )!!
                )
            }
        })
    }
}

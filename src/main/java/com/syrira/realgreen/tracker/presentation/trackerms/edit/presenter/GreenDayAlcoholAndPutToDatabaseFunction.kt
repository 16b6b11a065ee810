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
 * Function  to handle the saving of green day data locally for the alcohol tracker
 */
internal class GreenDayAlcoholAndPutToDatabaseFunction(
    private val presenter: EntriesListPresenter
) : Function<GdtResponse, SingleSource<out Boolean>> {

    /**
     * Saving and re-initialising run at once when apply is called; only the list rebuild sits
     * inside the transaction given to RxWrapperUtil.create.
     */
    override fun apply(it: GdtResponse): SingleSource<out Boolean> {
        //put the new green day object into the local database
        presenter.greenDayRepository.saveGreenDayLocally(it)

        //re-initialize the screen from the saved green day
        presenter.initWithGreenDay()

        //build the entry list inside a remote transaction
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            // The !! on the tracker list and in updateColorVariables throws a NullPointerException
            // when greenDay or its alcohol tracker is null.
            override fun onRemoteCall() {
                // Looked up once and reused for every entry; when it is null every entry is
                // treated as non-legacy with an empty unit.
                val greenDayTracker = presenter.greenDay?.findGreenDayTrackerByType(
                    TrackerType.ALCOHOL
                )
                //now make new entry list
                presenter.entries = presenter.greenDay?.getTrackerListOfType(TrackerType.ALCOHOL.name)!!.map { trackerData ->
                    val values = ArrayList<Pair<String, Number>>()
                    // Legacy only when the tracker exists and isNotLegacy is false; the same test
                    // sets the legacy flag passed to the entry.
                    if (greenDayTracker != null && !greenDayTracker.isNotLegacy) {
                        // legacy trackers show their rating
                        values.add(Pair("", trackerData.rating.toDouble()))
                    } else {
                        // non-legacy trackers show their value with the display unit
                        val displayUnit = greenDayTracker?.riskStratificationDisplay?.displayUnit ?: ""
                        values.add(Pair(displayUnit, trackerData.value))
                    }

                    // Entries with no source type are treated as user-entered.
                    EntryItem.createFromNumeric(
                        trackerData.id,
                        trackerData.extId,
                        values,
                        trackerData.source.sourceType ?: Source.SourceType.USER.name,
                        trackerData.date?.toDateTime(),
                        greenDayTracker != null && !greenDayTracker.isNotLegacy
                    )
                }
                // This runs after entries were replaced, so a missing tracker throws here with the
                // new list already installed.
                presenter.updateColorVariables(
                    presenter.greenDay?.findGreenDayTrackerByType(
                        TrackerType.ALCOHOL
                    )!!
                )
            }
        })
    }
}

/*
 * Rebuilds the presenter's entry list from the weight tracker data of its green day, then updates
 * its colour variables from the weight green day tracker. GreenDayWeightFunction saves the fetched
 * response and calls initWithGreenDay before it builds this transaction.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.Source
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.util.date.toDateTime
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem

class GreenDayWeightTransaction(private val function: GreenDayWeightFunction<*, *>) :
    RxWrapperUtil.RemoteVoidTransaction {
    override fun onRemoteCall() {
        // find the green day tracker
        val tracker = function.presenter.greenDay?.findGreenDayTrackerByType(TrackerType.WEIGHT)

        // The !! throws if greenDay or its weight list is null. Each item yields exactly one
        // entry.
        function.presenter.entries =
            function.presenter.greenDay?.getTrackerListOfType(TrackerType.WEIGHT.name)!!.map {
                //Mapping the trackers to the entry paramenters
                val values = arrayListOf<Pair<String, Number>>()

                // This depends only on the tracker, not on the item. With no tracker, entries are
                // non-legacy and have an empty unit.
                val isLegacy = tracker != null && !tracker.isNotLegacy
                // Mapping the values with the information received from the green day tracker
                if (isLegacy) {
                    // A legacy entry carries its rating as a Double, e.g. rating 2 becomes ("",
                    // 2.0).
                    values.add(Pair("", it.rating.toDouble()))
                } else {
                    values.add(
                        Pair(
                            tracker?.riskStratificationDisplay?.displayUnit
                                ?: "", it.value
                        )
                    )
                }

                EntryItem.createFromNumeric(
                    it.id,
                    it.extId,
                    values,
                    it.source.sourceType ?: Source.SourceType.USER.name,
                    it.date?.toDateTime(),
                    isLegacy
                )
            }

        // This runs after entries is assigned. A missing weight tracker throws here, not above.
        function.presenter.updateColorVariables(function.presenter.greenDay?.findGreenDayTrackerByType(TrackerType.WEIGHT)!!)
    }
}

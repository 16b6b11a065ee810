/*
 * Rebuilds the presenter's entry list from the sleep tracker data of its green day, then refreshes
 * its colour variables from the sleep green day tracker.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.SleepTrackerData
import com.brisavio.models.trackerdata.Source
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.util.date.toDateTime
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem

class GreenDaySleepTransaction(private val function: GreenDaySleepFunction<*, *>) :
    RxWrapperUtil.RemoteVoidTransaction {
    override fun onRemoteCall() {
        function.presenter.entries = function.presenter.greenDay?.getTrackerListOfType(TrackerType.SLEEP.name)!!.map {
            // The cast fails if an item is not SleepTrackerData. The last argument is null when
            // allPeriods is null, false when it is empty, and true if any period is deletable.
            EntryItem.createFromSleep(
                it.id,
                it.value,
                it.source.sourceType ?: Source.SourceType.USER.name,
                it.date.toDateTime(),
                (it as SleepTrackerData).allPeriods?.any { it.isDeletable }
            )
        }

        // find the green day tracker
        function.presenter.updateColorVariables(function.presenter.greenDay?.findGreenDayTrackerByType(TrackerType.SLEEP)!!)
    }
}

/*
 * Declares the tracker history source: observable lists of items, dailies, or one day's items per
 * tracker type, plus a refresh over a date interval with an optional doFinally callback.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerItem
import org.joda.time.Interval

interface TrackerHistoryRepository {
    fun getTrackerHistoryItems(origamiTrackerType: OrigamiTrackerType?, updatableDays: Int): LiveData<List<TrackerItem>>
    fun getTrackerHistoryDailies(origamiTrackerType: OrigamiTrackerType?): LiveData<List<TrackerDaily>>
    /**
     * Unlike the getters, refresh requires a non-null tracker type, takes a Joda-Time Interval,
     * and returns nothing.
     */
    fun refreshTrackerHistoryItems(origamiTrackerType: OrigamiTrackerType, dateInterval: Interval, doFinally: (() -> Unit)?)
    fun getDayTrackerHistoryItems(origamiTrackerType: OrigamiTrackerType?, updatableDays: Int, date: String): LiveData<List<TrackerItem>>
}

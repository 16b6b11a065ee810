/*
 * Declares the data contract for green day records and tracker charts. Get methods return stored
 * data, mostly as LiveData. Request, refresh and save methods fetch or write data without
 * returning it. A caller observes a get result and calls the matching refresh, and new data then
 * arrives through that same LiveData.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.responses.GdtResponse
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.model.TrackerTrendChart
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import org.joda.time.DateTime
import org.joda.time.Interval

interface GreenDayRepository {

    fun getGreenDay(date: String): LiveData<GreenDay?>

    fun getGreenDaySynchronously(date: String): GreenDay?

    fun getDetailChart(
        origamiTrackerType: OrigamiTrackerType?,
        startDateTime: DateTime,
        timeFrameType: TimeFrameType
    ): LiveData<TrackerChart?>

    fun getTrendChart(origamiTrackerType: OrigamiTrackerType?): LiveData<TrackerTrendChart?>

    fun getAllTrendCharts(): LiveData<List<TrackerTrendChart>>;

    /**
     * Unlike refreshGreenDay, this hands the fetched day to doFinally instead of storing it, and
     * the callback receives null when no day came back.
     */
    fun requestGreenDay(date: String, forceSync: Boolean, doFinally: ((green: GreenDay?) -> Unit)?)

    fun refreshGreenDay(date: String, forceSync: Boolean = false, doFinally: (() -> Unit)? = null)

    fun refreshGreenDayRange(fromDate: String, toDate: String, doFinally: (() -> Unit)? = null)

    fun refreshChartsForDetails(
        origamiTrackerType: OrigamiTrackerType,
        interval: Interval,
        timeFrameType: TimeFrameType
    )

    fun refreshChartsForDashboard(doFinally: (() -> Unit)? = null)

    fun saveGreenDayAfterTrackerSubmission(gdtResponse: GdtResponse)

    fun addNewEntryToGreenDayAndSave(trackerData: TrackerData)
}

/*
 * Implements the repository by pairing a remote GreenDayService with a local GreenDayDao. Reads
 * come straight from the DAO. Each refresh method subscribes once to a service Single, writes the
 * result through the DAO, and disposes its observer on success or error. Errors are only logged,
 * so callers learn of completion through the optional doFinally callback, which runs on either
 * outcome, and see new data when the DAO's LiveData emits. requestGreenDay is the one network path
 * that returns its result to the caller instead of saving it.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.ChartPeriodRequest
import com.brisavio.remote.requests.TrackerChartRequest
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.responses.tracker.TrackerChartDashboardResponse
import com.brisavio.remote.responses.tracker.TrackerChartDetailsResponse
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.GreenDayDao
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.model.TrackerTrendChart
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import io.reactivex.observers.DisposableSingleObserver
import org.joda.time.DateTime
import org.joda.time.Interval

class GreenDayRepositoryImpl(
    private val greenDayService: GreenDayService,
    private val greenDayDao: GreenDayDao
) : GreenDayRepository {

    override fun getGreenDay(date: String): LiveData<GreenDay?> {
        return greenDayDao.getGreenDayForDate(date)
    }

    override fun getGreenDaySynchronously(date: String): GreenDay? {
        return greenDayDao.getGreenDayForDateSynchronously(date)
    }

    override fun getDetailChart(
        origamiTrackerType: OrigamiTrackerType?,
        startDateTime: DateTime,
        timeFrameType: TimeFrameType
    ): LiveData<TrackerChart?> {
        // The DAO yields a list and only its first chart is exposed, so an empty list maps to
        // null.
        return greenDayDao.getAllDetailCharts(origamiTrackerType, startDateTime, timeFrameType).map { it.firstOrNull() }
    }

    override fun getTrendChart(origamiTrackerType: OrigamiTrackerType?): LiveData<TrackerTrendChart?> {
        return greenDayDao.getAllTrendCharts(origamiTrackerType).map { it.firstOrNull() }
    }

    override fun getAllTrendCharts(): LiveData<List<TrackerTrendChart>> {
        return greenDayDao.getAllTrendCharts()
    }

    override fun requestGreenDay(date: String, forceSync: Boolean, doFinally: ((green: GreenDay?) -> Unit)?) {
        // Captured by the doFinally lambda; it stays null if the call fails or the response holds
        // no day for this date.
        var newGreenDay: GreenDay? = null
        greenDayService.getGetGreenDayForDate(date, forceSync)
            .withDefaultSchedulers()
            .doFinally { doFinally?.invoke(newGreenDay) }
            .subscribe(object : DisposableSingleObserver<GdtResponse>() {
                override fun onSuccess(gdtResponse: GdtResponse) {
                    newGreenDay = gdtResponse.getGreenDayForDateOrNull(date)

                    // The assignment above must come before dispose(). Disposing triggers
                    // doFinally, which runs only once, so disposing first would pass null to the
                    // callback.
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    dispose()
                }
            })
    }

    override fun refreshGreenDay(date: String, forceSync: Boolean, doFinally: (() -> Unit)?) {
        greenDayService.getGetGreenDayForDate(date, forceSync)
            .withDefaultSchedulers()
            .doFinally { doFinally?.invoke() }
            .subscribe(object : DisposableSingleObserver<GdtResponse>() {
                override fun onSuccess(gdtResponse: GdtResponse) {
                    // The response is converted to a list of days and every day in that list is
                    // saved, not only the one matching date.
                    val greenDays = gdtResponse.toGreenDays()

                    sortTrackersAndSaveGreenDays(greenDays)

                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    dispose()
                }
            })
    }

    override fun refreshGreenDayRange(fromDate: String, toDate: String, doFinally: (() -> Unit)?) {
        // Unlike refreshGreenDay, the third service argument is fixed to false, and the caller
        // cannot change it.
        greenDayService.getGreenDaysForRange(fromDate, toDate, false)
            .withDefaultSchedulers()
            .doFinally { doFinally?.invoke() }
            .subscribe(object : DisposableSingleObserver<GdtResponse>() {
                override fun onSuccess(gdtResponse: GdtResponse) {
                    val greenDays = gdtResponse.toGreenDays()

                    sortTrackersAndSaveGreenDays(greenDays)

                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    dispose()
                }
            })
    }

    override fun refreshChartsForDetails(
        origamiTrackerType: OrigamiTrackerType,
        interval: Interval,
        timeFrameType: TimeFrameType
    ) {
        // Builds one request with a single period: the interval's start and end as tracker date
        // strings, and the time frame's name in lower case, so a name of WEEK is sent as week.
        val trackerChartRequest = TrackerChartRequest(
            origamiTrackerType.name,
            listOf(
                ChartPeriodRequest(
                    interval.start.toTrackerDateString(),
                    interval.end.toTrackerDateString(),
                    timeFrameType.name.toLowerCase()
                )
            )
        )

        // No doFinally is attached here, so callers get no completion signal; the saved chart
        // reaches them through getDetailChart's LiveData.
        greenDayService.getChart(trackerChartRequest)
            .withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<TrackerChartDetailsResponse>() {
                override fun onSuccess(trackerChartResponses: TrackerChartDetailsResponse) {
                    greenDayDao.saveChart(trackerChartResponses)

                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    dispose()
                }
            })
    }

    /**
     * Refreshes the charts shown on the dashboard
     */
    override fun refreshChartsForDashboard(doFinally: (() -> Unit)?) {
        // Uses the same save path as refreshChartsForDetails, but with a dashboard response and a
        // doFinally callback that runs on success and error alike.
        greenDayService.expandDashboard()
            .withDefaultSchedulers()
            .doFinally { doFinally?.invoke() }
            .subscribe(object : DisposableSingleObserver<TrackerChartDashboardResponse>() {
                override fun onSuccess(trackerChartResponses: TrackerChartDashboardResponse) {
                    // Save our models
                    greenDayDao.saveChart(trackerChartResponses)

                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    dispose()
                }
            })
    }

    /**
     * Stores the days from a response the caller already holds, with no network call.
     */
    override fun saveGreenDayAfterTrackerSubmission(gdtResponse: GdtResponse) {
        val greenDays = gdtResponse.toGreenDays()

        sortTrackersAndSaveGreenDays(greenDays)
    }

    override fun addNewEntryToGreenDayAndSave(trackerData: TrackerData) {
        val dateKey = trackerData.dateKey

        // Synchronously load the GreenDay for the right day
        val greenDay = getGreenDaySynchronously(dateKey)

        // When no day is stored for the entry's date, the entry is dropped without saving or
        // reporting anything.
        if (greenDay != null) {
            // First removes any tracker with the same id from the groups of the entry's type.
            // Resubmitting an edited entry therefore replaces it instead of adding a duplicate.
            // Groups whose tracker list is null are skipped.
            greenDay.greenDayTrackers?.filter { it.type?.name == trackerData.type }?.forEach {
                it.trackers?.removeAll { purpose ->
                    purpose.id == trackerData.id
                }
            }

            // Add the correct tracker to the correct GreenDayTracker model
            greenDay.addNewEntryToGreenDay(trackerData)

            // Save the GreenDay
            sortTrackersAndSaveGreenDays(listOf(greenDay))
        }
    }

    private fun sortTrackersAndSaveGreenDays(greenDays: List<GreenDay>) {
        // Hands the whole list to the DAO in one call; no reordering happens in this method.
        greenDayDao.saveGreenDays(greenDays)
    }

    companion object {

        /**
         * Provides an instance of the GreenDayRepositoryImpl
         */
        @JvmStatic
        @Throws(IllegalAccessException::class)
        fun provideToExternalModule(): GreenDayRepositoryImpl {
            // The service from the factory is cast to GreenDayService, so a factory returning
            // another type fails here with ClassCastException. @Throws declares
            // IllegalAccessException for Java callers.
            return GreenDayRepositoryImpl(
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                Origami.getDatabaseInstance().greenDayModel()
            )
        }
    }
}

package com.syrira.realgreen.origami.presentation.details.chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Period

class ChartViewModelImpl(
    private val greenDayRepository: GreenDayRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val market: Market
) : ViewModel(), ChartViewModel {

    private val selectedDate = liveSharedPreferencesRepository.getSelectedDateAsLiveData()
    private val selectedTrackerType = liveSharedPreferencesRepository.getSelectedTrackerTypeAsLiveData()
    private val programStartDate = liveSharedPreferencesRepository.getGreenDayProgramStartDayAsLiveData()

    override val selectedTimeFrameType: LiveData<TimeFrameType> =
        liveSharedPreferencesRepository.getSelectedTimeFrameTypeAsLiveData()

    /**
     * The calendar week, month or year that holds the selected date; a missing date is today.
     */
    private val interval: LiveData<Pair<Interval, TimeFrameType>> =
        Transformations.map(selectedDate.combineLatest(selectedTimeFrameType)) { (date, timeFrameType) ->
            Pair(intervalFor(date, timeFrameType), timeFrameType)
        }

    /**
     * Each new tracker type or interval asks the server for its chart and shows the stored one,
     * which the answer then updates.
     */
    override val chart: LiveData<TrackerChart?> =
        Transformations.switchMap(selectedTrackerType.combineLatest(interval)) { (trackerType, interval) ->
            trackerType?.let { greenDayRepository.refreshChartsForDetails(it, interval.first, interval.second) }
            greenDayRepository.getDetailChart(trackerType, interval.first.start, interval.second)
        }

    override val intervalString: LiveData<String> = Transformations.map(interval) { (interval, timeFrameType) ->
        TrackerDateUtil.getChartDateRange(interval, timeFrameType)
    }

    override val canGoForward: LiveData<Boolean> = Transformations.map(interval) { (interval, timeFrameType) ->
        DateRangeHelper.canGoForward(interval, timeFrameType)
    }

    /**
     * The program's start day bounds the way back; a missing start day is today.
     */
    override val canGoBackward: LiveData<Boolean> =
        Transformations.map(interval.combineLatest(programStartDate)) { (interval, startDay) ->
            val startDateTime = startDay?.toTrackerDate() ?: DateTime.now().withTimeAtStartOfDay()
            DateRangeHelper.canGoBackward(interval.first, interval.second, startDateTime)
        }

    override fun goForward() = moveSelectedDate(1)

    override fun goBackward() = moveSelectedDate(-1)

    /**
     * Asks the server again for the chart of the stored selection, so a move just made is drawn.
     */
    override fun refreshCharts() {
        val trackerType = OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName()) ?: return
        val timeFrameType = TimeFrameType.getByName(sharedPreferencesRepository.getSelectedTimeFrameTypeName())
        greenDayRepository.refreshChartsForDetails(
            trackerType,
            intervalFor(sharedPreferencesRepository.getSelectedDate(), timeFrameType),
            timeFrameType
        )
    }

    /**
     * Moves the selected date by whole periods of the selected time frame, to the start of the
     * period it lands in.
     */
    private fun moveSelectedDate(periods: Int) {
        val timeFrameType = TimeFrameType.getByName(sharedPreferencesRepository.getSelectedTimeFrameTypeName())
        val interval = intervalFor(sharedPreferencesRepository.getSelectedDate(), timeFrameType)
        val period = when (timeFrameType) {
            TimeFrameType.WEEKLY -> Period.weeks(periods)
            TimeFrameType.MONTHLY -> Period.months(periods)
            TimeFrameType.YEARLY -> Period.years(periods)
        }
        sharedPreferencesRepository.setSelectedDate(interval.start.plus(period).toTrackerDateString())
    }

    private fun intervalFor(date: String?, timeFrameType: TimeFrameType): Interval =
        DateRangeHelper.getRangeForDate(
            date?.toTrackerDate() ?: DateTime.now().withTimeAtStartOfDay(),
            timeFrameType,
            market
        )
}

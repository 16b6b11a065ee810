/*
 * Builds the calendar state for a tracker's trend chart from LiveData sources. A tracker type set
 * from outside is switch-mapped to the repository's trend chart, which is turned into one averaged
 * DayEntry per day of the chart's period ending today. The current date string is turned into
 * weekday labels for a weekly range. Both are merged with the program start preference into one
 * CalendarViewUiConfiguration, which stays null until the date, start date and day list are all
 * present.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.isSameDate
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.ChartPoint
import com.syrira.realgreen.origami.model.DayEntry
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerTrendChart
import com.syrira.realgreen.origami.presentation.details.chart.calendar.model.CalendarViewUiConfiguration
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.tool.TrackerDateUtil

import org.joda.time.DateTime
import org.joda.time.Interval

class TrendChartCalendarViewModelImpl(
    greenDayRepository: GreenDayRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val market: Market
) : ChartCalendarViewModel, ViewModel() {

    /**
     * Fixed at construction to the start of today and never updated, so the day-list range does
     * not follow later changes to _selectedDate.
     */
    private val selectedDate: DateTime = DateTime.now().withTimeAtStartOfDay()
    /**
     * Posted once in init; drives both the labels and the final configuration.
     */
    private val _selectedDate = MutableLiveData<String>()
    private val selectedTrackerType = MutableLiveData<OrigamiTrackerType>()
    private val chart: LiveData<TrackerTrendChart?>
    private val weekList: LiveData<List<DayEntry>?>
    private val programStartDate: LivePreference<String>
    private val labels: LiveData<List<DateTime>>
    override val calendarViewUiConfiguration: LiveData<CalendarViewUiConfiguration?>

    override fun initTrackerTypeIfNeeded(origamiTrackerType: OrigamiTrackerType) {
        // postValue applies later on the main thread, and each call re-runs the switchMap below
        // even for the same type.
        selectedTrackerType.postValue(origamiTrackerType)
    }

    /**
     * Returns the range for the time frame that ends today, starting from the given date.
     */
    private fun getSelectedInterval(
        selectedDate: DateTime,
        selectedTimeFrameType: TimeFrameType
    ): Interval =
        DateRangeHelper.getRangeForDateEndedByToday(selectedDate, selectedTimeFrameType)

    override fun provideMarket(): Market {
        return market
    }

    init {
        val dateTime: DateTime = DateTime.now()
        _selectedDate.postValue(dateTime.toTrackerDateString())
        // A new tracker type drops the previous repository LiveData and observes the new one.
        chart = selectedTrackerType.switchMap { trackerType: OrigamiTrackerType ->
            greenDayRepository.getTrendChart(
                trackerType
            )
        }
        weekList = chart.map { trendChart: TrackerTrendChart? ->
            if (trendChart != null) {
                with(VegaSpecBuilder) {
                    // Expands the chart period's interval into one DateTime per day, so each day
                    // gets exactly one DayEntry.
                    getSelectedInterval(
                        selectedDate,
                        trendChart.period
                    ).toDateTimes(TimeUnit.DAY)
                }.map { dateTime: DateTime ->
                    val points = trendChart.points.filter { point: ChartPoint ->
                        point.dateKey.isSameDate(dateTime)
                    }
                    // -1 marks a day without any points
                    val value = when {
                        points.isEmpty() -> -1
                        else -> points.sumOf { it.provideValueOrColorKeyValue() } / points.size
                    }
                    DayEntry(value, dateTime, trendChart.trackerType)

                }.toList()

            } else {
                // A null chart yields an empty list rather than null, so the configuration can
                // still be built.
                emptyList()
            }
        }
        programStartDate = liveSharedPreferencesRepository.getGreenDayProgramStartDayAsLiveData()
        labels = _selectedDate.map { strDate: String? ->
            val safeDate = strDate?.toTrackerDate() ?: DateTime.now().withTimeAtStartOfDay()
            return@map with(VegaSpecBuilder) {
                // Always weekly, whatever the chart period, so the label count may differ from the
                // number of day entries.
                DateRangeHelper.getRangeForDateEndedByToday(
                    safeDate,
                    TimeFrameType.WEEKLY
                ).toDateTimes(TimeUnit.DAY)
            }.toList()
        }
        calendarViewUiConfiguration = combineLatest(
            combineLatest(_selectedDate, programStartDate, weekList),
            labels
        ).map {
            // The nested combineLatest gives a pair whose first element is the triple of date,
            // start date and day list.
            val (selectedDate, startProgramDate, weekList) = it.first
            val labels = it.second
            // Labels are not null-checked here; any missing one of the other three gives null.
            if (selectedDate != null && startProgramDate != null && weekList != null) {
                CalendarViewUiConfiguration(
                    selectedDate,
                    startProgramDate,
                    weekList,
                    listOf(),
                    labels.map { date ->
                        TrackerDateUtil.getWeekItemText(date)
                    }
                )
            } else {
                null
            }
        }

    }


}

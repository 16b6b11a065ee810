/*
 * Builds the chart calendar's UI state from shared-preference LiveData. The selected date and time
 * frame give an interval, which together with the tracker type drives a chart request. Each day's
 * points are then averaged into DayEntry values. Separately, the selected date yields the week's
 * day labels, and CalendarViewUiConfigurationMapper merges everything into
 * calendarViewUiConfiguration. Every stage is a Transformations map or switchMap, so nothing
 * upstream runs unless that final LiveData is observed.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.isSameDate
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.DayEntry
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.presentation.details.chart.calendar.model.CalendarViewUiConfiguration
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder.toDateTimes
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository

import org.joda.time.DateTime
import org.joda.time.Interval

class ChartCalendarViewModelImpl(
    greenDayRepository: GreenDayRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val market: Market
) : ChartCalendarViewModel, ViewModel() {

    private val selectedDate: LivePreference<String> = liveSharedPreferencesRepository.getSelectedDateAsLiveData()
    private val selectedTrackerType = liveSharedPreferencesRepository.getSelectedTrackerTypeAsLiveData()
    private val selectedTimeFrameType: LiveData<TimeFrameType> = liveSharedPreferencesRepository.getSelectedTimeFrameTypeAsLiveData()

    private val interval: LiveData<Interval> = Transformations.map(selectedDate
        .combineLatest(selectedTimeFrameType)) {
        val (trackerDateStr, timeRange) = it
        // A missing date falls back to today; a stored string that toTrackerDate cannot parse
        // makes the !! throw.
        val date = trackerDateStr ?: DateTime.now().toTrackerDateString()
        getSelectedInterval(date.toTrackerDate()!!, timeRange)
    }

    private val chart: LiveData<TrackerChart?> = Transformations.switchMap(selectedTrackerType
        .combineLatest(interval)) {
        val (trackerType, interval) = it
        // The time frame is read again from plain preferences by name, not taken from the combined
        // source.
        val selectedTimeFrameType = TimeFrameType.getByName(sharedPreferencesRepository.getSelectedTimeFrameTypeName())
        // switchMap drops the previous repository LiveData whenever tracker type or interval
        // changes, so results for an older range no longer reach chart.
        greenDayRepository.getDetailChart(trackerType, interval.start, selectedTimeFrameType)
    }

    private val weekList: LiveData<List<DayEntry>?> = Transformations.map(chart) { chart ->

        val type = OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())
        if (type != null) {
            // interval.value is read directly; since chart is derived from interval, it normally
            // holds the range the chart was fetched for. A null interval gives a null week list,
            // and the mapper then returns null.
            interval.value
                ?.toDateTimes(TimeUnit.DAY)
                ?.map { date ->
                    // -1 marks a day without any points
                    val value = chart
                        ?.points
                        ?.filter { it.dateKey.isSameDate(date) }
                        ?.takeIf { it.isNotEmpty() }
                        ?.map { it.provideValueOrColorKeyValue() }
                        ?.let { it.sum() / it.size }
                        ?: -1
                    DayEntry(value, date, type)
                }?.toList()
        } else emptyList()
    }

    private val programStartDate = liveSharedPreferencesRepository.getGreenDayProgramStartDayAsLiveData()

    /**
     * Labels always cover the weekly range around the selected date for this market, one DateTime
     * per day, whatever time frame is selected. An unparsable date falls back to today here
     * instead of throwing.
     */
    private val labels: LiveData<List<DateTime>> = Transformations.map(selectedDate) {
        val selectedDate = (it?.toTrackerDate() ?: DateTime.now().withTimeAtStartOfDay())
        DateRangeHelper.getRangeForDate(selectedDate, TimeFrameType.WEEKLY, market)
            .toDateTimes(TimeUnit.DAY).toList()
    }

    /**
     * The nested combineLatest calls produce the Pair(Triple, labels) shape that the mapper casts
     * to.
     */
    override val calendarViewUiConfiguration: LiveData<CalendarViewUiConfiguration?> = Transformations.map(
        selectedDate.combineLatest(
            programStartDate, weekList
        ).combineLatest(labels), CalendarViewUiConfigurationMapper()::apply
    )

    private fun getSelectedInterval(
        selectedDate: DateTime,
        selectedTimeFrameType: TimeFrameType
    ) = DateRangeHelper.getRangeForDate(selectedDate, selectedTimeFrameType, market)

    override fun provideMarket(): Market {
        return market
    }

    override fun initTrackerTypeIfNeeded(origamiTrackerType: OrigamiTrackerType) {
        // don't need to do anything
    }
}

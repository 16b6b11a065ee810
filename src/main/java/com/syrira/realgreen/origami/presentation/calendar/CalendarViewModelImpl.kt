/*
 * Supplies the calendar screen's data and turns the visible range into repository refreshes.
 * calendarItems maps the green-day repository's live list, turning null into an empty list.
 * calendarConfigDates pairs the stored selected date with the program start date. updateDateBounds
 * and refreshGreenDaysWithAcceptedDates narrow a range with getFromDate and getToDate, then pass
 * it to refreshGreenDays, which calls refreshGreenDayCompacts with the formatted bounds. A chosen
 * date is written through the preferences repository and read back through the live selectedDate.
 */
package com.syrira.realgreen.origami.presentation.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.GreenDayCompact
import com.syrira.realgreen.origami.repository.GreenDayCompactRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.tool.ScrollCalendarExtensions.getFromDate
import com.syrira.realgreen.origami.tool.ScrollCalendarExtensions.getToDate
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.tracker.presentation.calendar.presenter.getDate
import com.syrira.realgreen.tracker.util.TrackerUtil
import java.util.Calendar
import org.joda.time.DateTime

class CalendarViewModelImpl(
    private val greenDayCompactRepository: GreenDayCompactRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : ViewModel(), CalendarViewModel {

    /**
     * Read-only live view of the stored selection; setSelectedDate writes through
     * sharedPreferencesRepository instead of setting this value.
     */
    private val selectedDate = liveSharedPreferencesRepository.getSelectedDateAsLiveData()
    private val visibleYear = MutableLiveData<Int>()
    private val programStartDate = liveSharedPreferencesRepository.getGreenDayProgramStartDayAsLiveData()
    /**
     * Last range accepted by updateDateBounds, kept so that a repeated request for the same range
     * is dropped.
     */
    private val monthsToLoad = MutableLiveData<Pair<Calendar, Calendar>>()

    override val shouldNavigateToSelectedDay: NavigationLiveData =
        NavigationLiveData()

    override val firstVisibleYear: LiveData<Int>
        get() = visibleYear.map {it}

    /**
     * Each read of this getter calls getGreenDayCompacts again and builds a new mapped LiveData.
     */
    override val calendarItems: LiveData<List<GreenDayCompact>>
        get() = greenDayCompactRepository.getGreenDayCompacts()
            .map { it ?: listOf() }

    override fun setSelectedDate(dateSelected: DateTime) {
        val dateString = TrackerDateUtil.dateFormatted(dateSelected)
        val oldDateValue = selectedDate.getValue()
        // Only a change in the formatted string is stored, so picking the same day again leaves
        // preferences untouched.
        if (oldDateValue != dateString) {
            sharedPreferencesRepository.setSelectedDate(dateString)
        }
    }

    override fun setFirstVisibleYear(year: Int) {
        visibleYear.value = year
    }

    override val calendarConfigDates: LiveData<Pair<DateTime?, DateTime?>>
        get() = selectedDate.combineLatest(programStartDate).map {
            Pair(
                it.first?.toTrackerDate(), // calendar initial date
                it.second?.toTrackerDate() // calendar "work" start date
            )
        }

    override fun updateDateBounds(
        fromCalendar: Calendar?,
        toCalendar: Calendar?
    ) {

        // Skip invalid ranges and ranges identical to the last loaded one
        if (fromCalendar == null || toCalendar == null || !fromCalendar.before(toCalendar)) return

        // Compared with Calendar equality, so the same range reported again triggers no second
        // load.
        if (fromCalendar == monthsToLoad.value?.first && toCalendar == monthsToLoad.value?.second) return

        // When no program start date is stored yet, the lower bound is computed against the
        // current time instead.
        val from =
            getFromDate(
                    fromCalendar.getDate(),
                    if (programStartDate.value != null)
                        programStartDate.value!!.toTrackerDate()!!
                    else DateTime.now()
                )
        val to =
            getToDate(toCalendar.getDate())


        refreshGreenDays(from, to)
        // Recorded after the refresh call, so the check above skips this exact range from now on.
        monthsToLoad.value = Pair(fromCalendar, toCalendar)
    }

    override fun refreshGreenDaysWithAcceptedDates(
        initialDate: DateTime,
        programStartedDate: DateTime
    ) {
        // Covers two months before initialDate up to initialDate, each bound adjusted by the
        // shared range helpers.
        val from = getFromDate(initialDate.minusMonths(2), programStartedDate)
        val to = getToDate(initialDate)
        refreshGreenDays(from, to)
    }

    private fun refreshGreenDays(fromDate: DateTime, toDate: DateTime) {
        val greenDaysFrom = TrackerUtil.dateFormatted(fromDate)
        val greenDaysTo = TrackerUtil.dateFormatted(toDate)

        // Bounds that format to the same string make an empty span, so no refresh is requested.
        if (greenDaysFrom == greenDaysTo) return
        greenDayCompactRepository.refreshGreenDayCompacts(greenDaysFrom, greenDaysTo)
    }
}

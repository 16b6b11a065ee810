/*
 * Loads green-day data for a window of months and turns each day's remaining-tracker count into a
 * display level for the view. It also decides each cell's state, which clicks are accepted and how
 * far the view may page. The window runs from the first day two months before a month to that
 * month's end, clamped between programStartDate and now. The initial load uses selectedDate, and
 * scrolling uses the calendars the view reports. selectedDate is the only mutable state: clicks
 * set it and the cell-state checks read it.
 */
package com.syrira.realgreen.tracker.presentation.calendar.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.calendar.ui.TrackerCalendarMvpView
import com.syrira.realgreen.tracker.util.GdtUtil
import com.syrira.realgreen.tracker.util.TrackerUtil

import io.reactivex.functions.Consumer

import java.util.Calendar

import org.joda.time.DateTime

class TrackerCalendarPresenter(var selectedDate: DateTime,
                               val programStartDate: DateTime,
                               val greenDayRepository: GreenDayRepository) : BasePresenter<TrackerCalendarMvpView>() {
    /**
     * For a selectedDate in May, this requests 1 March through 31 May, with the end cut to now
     * when May is the current month.
     */
    fun getGreenDayCalendarItemsInitial() {
        val toDate = getToDate(selectedDate)
        val fromDate = getFromDate(selectedDate)
        getGreenDayCalendarItems(fromDate = fromDate, toDate = toDate)
    }

    private fun getToDate(baseDate: DateTime): DateTime {
        val year = baseDate.year
        val month = baseDate.monthOfYear
        val lastDayDate = baseDate.dayOfMonth().maximumValue
        var toDate = DateTime(year, month, lastDayDate, 0, 0)
        if (toDate.isAfterNow) {
            toDate = DateTime.now()
        }
        return toDate
    }

    private fun getFromDate(baseDate: DateTime): DateTime {
        val year = baseDate.year
        val month = baseDate.monthOfYear
        val firstDayDate = baseDate.dayOfMonth().minimumValue
        var fromDate = DateTime(year, month, firstDayDate, 0, 0)
        fromDate = fromDate.minusMonths(2)
        if (fromDate.isBefore(programStartDate.millis)) {
            fromDate = programStartDate
        }
        return fromDate
    }

    private fun getGreenDayCalendarItems(fromDate: DateTime, toDate: DateTime) {
        // No request is sent for an empty or reversed range, or for a range whose ends format to
        // the same string.
        if (fromDate.isBefore(toDate)) {
            val from = TrackerUtil.dateFormatted(fromDate)
            val to = TrackerUtil.dateFormatted(toDate)
            if (from != to) {
                getGreenDayCalendarItems(from, to)
            }
        }
    }

    private fun getGreenDayCalendarItems(fromDate: String, toDate: String) {
        // The subscription is registered through addDisposable. An empty result leaves the view
        // untouched, and a failure only calls showError.
        addDisposable(greenDayRepository.getGreenDayRangeRemotely(fromDate, toDate, true).withDefaultSchedulers()
                .subscribe(Consumer { greenDayResp ->
                    val resMap = HashMap<String, Int>()
                    if (greenDayResp != null && greenDayResp.greenDays != null && greenDayResp.greenDays!!.isNotEmpty()) {
                        greenDayResp.greenDays!!.forEach {
                            resMap[it.dateKey!!] = getGreenDayLevelForCalendar(it.trackersToGreenDay)
                        }
                    }
                    if (resMap.isNotEmpty()) {
                        mvpView?.appendCalendarWithData(resMap)
                    }
                },
                        Consumer {
                            mvpView?.showError()
                        }))
    }

    fun getGreenDayCalendarItemsOnScroll(fromCalendar: Calendar?, toCalendar: Calendar?) {
        if (fromCalendar != null && toCalendar != null) {
            if (fromCalendar.before(toCalendar)) {
                // Both ends are widened to month bounds with the same clamping as the initial
                // load, and the start reaches two months further back.
                val fromDate = getFromDate(fromCalendar.getDate())
                val toDate = getToDate(toCalendar.getDate())
                getGreenDayCalendarItems(fromDate, toDate)
            }
        }
    }

    fun handleDateClick(date: Long = DateTime.now().millis) {
        val stateForDate = getStateForDate(date)
        // 1 means the date is not selectable
        if (stateForDate != 1) {
            // Hour, minute and millisecond are zeroed so the stored date matches dates built the
            // same way in getStateForDate.
            val newDate = selectedDate.withMillis(date).withHourOfDay(0).withMinuteOfHour(0)
                    .withMillisOfSecond(0)
            if (newDate != selectedDate) {
                selectedDate = newDate
            }
            // The view is told to finish even when the clicked day equals the current selection.
            mvpView?.setResultAndGoBack()
        }
    }

    /**
     * Returns the calendar cell state: 0 available, 1 unavailable, 2 today,
     * 4 selected, 8 today and selected.
     */
    fun getStateForDate(date: Long): Int {
        val newDate = selectedDate.withMillis(date).withHourOfDay(0).withMinuteOfHour(0).withMillisOfSecond(0)

        // Checks run in order, so today outranks selection and selection outranks the range test.
        // With today the 20th and the 10th selected, the 20th gives 2, the 10th gives 4 and the
        // 25th gives 1 because it lies after now.
        return when {
            newDate.dayOfMonth == DateTime.now().dayOfMonth && newDate.monthOfYear == DateTime.now().monthOfYear && newDate.year == DateTime.now().year -> {
                if (newDate.dayOfMonth == selectedDate.dayOfMonth
                        && newDate.monthOfYear == selectedDate.monthOfYear
                        && newDate.year == selectedDate.year) {
                    8
                } else {
                    2
                }
            }
            newDate.dayOfMonth == selectedDate.dayOfMonth && newDate.monthOfYear == selectedDate.monthOfYear && newDate.year == selectedDate.year -> 4
            newDate.isAfterNow || newDate.isBefore(programStartDate.millis) -> 1
            else -> 0
        }
    }

    fun isNextMonthAllowed(lastDisplayedMonth: Int, lastDisplayedYear: Int): Boolean {
        // Months are compared as 1-based month-of-year. Earlier years always allow paging forward
        // and later years never do. In the current year, a last month of 2 is allowed only when
        // the current month is 3 or later.
        return if (lastDisplayedYear >= DateTime.now().year) {
            lastDisplayedYear == DateTime.now().year && lastDisplayedMonth < DateTime.now().monthOfYear
        } else {
            true
        }
    }

    fun isPreviousMonthAllowed(firstDisplayedMonth: Int, firstDisplayedYear: Int): Boolean {
        return firstDisplayedYear > programStartDate.year
                || (firstDisplayedYear == programStartDate.year && firstDisplayedMonth > programStartDate.monthOfYear)
    }

    private fun getGreenDayLevelForCalendar(trackersToGreenDay: Int): Int {
        // The level counts trackers done toward the constant: a negative result becomes 0, and
        // anything above 8 is replaced by the constant itself.
        var res = GdtUtil.TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER - trackersToGreenDay
        when {
            res < 0 -> res = 0
            res > 8 -> res = GdtUtil.TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER
        }
        return res
    }
}

/*
 * Declares what the calendar screen reads and calls: LiveData for navigation requests, green day
 * items, the first visible year and the calendar config dates, plus setters the fragment invokes
 * from clicks and scrolling.
 */
package com.syrira.realgreen.origami.presentation.calendar

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.GreenDayCompact
import java.util.Calendar
import kotlin.Pair
import org.joda.time.DateTime

interface CalendarViewModel {

    val shouldNavigateToSelectedDay: NavigationLiveData

    val calendarItems: LiveData<List<GreenDayCompact>>

    val firstVisibleYear: LiveData<Int>

    /**
     * Either element may be null, and the fragment ignores the pair unless both are set.
     */
    val calendarConfigDates: LiveData<Pair<DateTime?, DateTime?>>

    fun updateDateBounds(fromCalendar: Calendar?, toCalendar: Calendar?)

    fun setFirstVisibleYear(year: Int)

    fun refreshGreenDaysWithAcceptedDates(
        initialDate: DateTime,
        programStartedDate: DateTime
    )

    fun setSelectedDate(dateSelected: DateTime)
}

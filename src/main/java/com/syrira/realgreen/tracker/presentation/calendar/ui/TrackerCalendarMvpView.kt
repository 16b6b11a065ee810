/*
 * Defines the calls the presenter uses to push calendar data, header text, errors and the exit
 * back to the calendar screen.
 */
package com.syrira.realgreen.tracker.presentation.calendar.ui

import com.syrira.realgreen.core.mvp.MvpView

interface TrackerCalendarMvpView : MvpView {

    fun appendCalendarWithData(greenDayCalendarItems: Map<String, Int>)

    fun clearCalendarData()

    fun updateStickyHeader(year: String)

    fun updateCalendarView()

    fun setResultAndGoBack()

    fun showError()

}

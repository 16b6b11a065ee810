/*
 * Declares what a scroll calendar adapter's presenter must provide: checking and reading per-month
 * data keyed by String with Int values, appending data and clearing it.
 */
package com.syrira.realgreen.tracker.view.calendar.presentation.calendar.presenter

import java.util.Calendar

interface ScrollCalendarAdapterPresenter {

    fun areItemsExistForMonthAndYear(calendar: Calendar): Boolean
    fun areItemsExistForMonthAndYear(month: Int, year: Int): Boolean
    fun getItemsForMonth(month: Int, year: Int): Map<String, Int>
    fun appendWithData(data: Map<String, Int>)
    fun cleanItemsData()
}

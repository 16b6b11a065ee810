/*
 * Stores calendar marker values keyed by day strings from DateUtil.toDefaultFormat and answers
 * month-level queries against them. appendWithData merges new entries and overwrites existing
 * keys, and cleanItemsData empties the store. The lookup methods format each day of a month the
 * same way and check the map, so stored keys must use that exact format to be found.
 */
package com.syrira.realgreen.tracker.presentation.calendar.presenter

import com.brisavio.utils.DateUtil
import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.presenter.ScrollCalendarAdapterPresenter

import java.util.Calendar

class TrackerCalendarAdapterPresenter : ScrollCalendarAdapterPresenter {
    private val dataMap: HashMap<String, Int> = HashMap()

    override fun getItemsForMonth(month: Int, year: Int): Map<String, Int> {
        val result = HashMap<String, Int>()
        val calendar = Calendar.getInstance()
        // Day is set to 1 before the month so that a lenient Calendar holding a late day such as
        // the 31st cannot roll over into the next month.
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        val lastDayDate = calendar.getActualMaximum(Calendar.DATE)
        (1..lastDayDate).forEach { day ->
            calendar.set(Calendar.DATE, day)
            val key = DateUtil.toDefaultFormat(calendar)
            if (dataMap.containsKey(key)) {
                result[key] = dataMap[key]!!
            }
        }
        return result
    }

    override fun areItemsExistForMonthAndYear(month: Int, year: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        return areItemsExistForMonthAndYear(calendar)
    }

    override fun areItemsExistForMonthAndYear(calendar: Calendar): Boolean {
        // Works on a copy so the caller's Calendar keeps its day.
        val c = calendar.clone() as Calendar
        c.set(Calendar.DATE, 1)
        val lastDayDate = c.getActualMaximum(Calendar.DATE)
        (1..lastDayDate).forEach { day ->
            c.set(Calendar.DATE, day)
            val key = DateUtil.toDefaultFormat(c)
            if (dataMap.containsKey(key)) {
                return true
            }
        }
        return false
    }

    override fun appendWithData(map: Map<String, Int>) {
        dataMap.putAll(map)
    }

    override fun cleanItemsData() {
        dataMap.clear()
    }
}

/*
 * The Triple carries the range start, the range end and the day entries that the week view
 * renders.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.model.DayEntry

interface WeekViewModel {
    val dayListWithDates: LiveData<Triple<String, String, List<DayEntry>>>
    fun setSelectedDate(dateString: String)
}

/*
 * Exposes the dashboard week header's data as one LiveData: the selected date, the program start
 * date and a list of day entries. The repository supplies stored compact days from six days back
 * through today. Each is mapped to a DayEntry, days with no record are padded with zero-count
 * entries, and the list is sorted by date. Selecting a date writes it to shared preferences, and
 * the live selected-date preference carries it back out through dayListWithDates.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.model.DayEntry
import com.syrira.realgreen.origami.model.GreenDayCompact
import com.syrira.realgreen.origami.repository.GreenDayCompactRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import org.joda.time.DateTime

class WeekViewModelImpl(
    greenDayCompactRepository: GreenDayCompactRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : ViewModel(), WeekViewModel {

    override fun setSelectedDate(dateString: String) {
        // Skips the write when the preference already holds the same string.
        if (selectedDate.value != dateString) {
            sharedPreferencesRepository.setSelectedDate(dateString)
        }
    }

    /**
     * Each read of this getter builds a new combineLatest source, so an observer should keep one
     * instance rather than reading the property repeatedly.
     */
    override val dayListWithDates: LiveData<Triple<String, String, List<DayEntry>>> get() {
        return combineLatest(selectedDate, programStartDate, weekList)
    }

    private val selectedDate: LivePreference<String> = liveSharedPreferencesRepository.getSelectedDateAsLiveData()
    private val programStartDate: LivePreference<String> = liveSharedPreferencesRepository.getGreenDayProgramStartDayAsLiveData()
    /**
     * The range is fixed once, when the view model is built. Its bounds are the start of the day
     * six days ago and the start of today, in milliseconds. A view model that outlives midnight
     * keeps the old window.
     */
    private val weekList: LiveData<List<DayEntry>> = Transformations.map(greenDayCompactRepository.getGreenDayCompactsInDateRange(
        DateTime.now().minusDays(6).withTimeAtStartOfDay().millis,
        DateTime.now().withTimeAtStartOfDay().millis)) { daysList ->

        val items = appendWithEmptyTrackers(daysList)
        // Stored records are appended after the padding entries, and the !! throws if a stored
        // date string does not parse.
        daysList?.mapTo(items) { compact -> DayEntry(compact.completedTrackers, compact.dataString.toTrackerDate()!!) }
        // Padding entries carry the current time of day and stored ones their parsed date, so
        // sorting interleaves them into calendar order.
        items.sortBy { it.dateTime }
        items.toList()
    }

    // Pads the week with empty entries for the days that have no data
    private fun appendWithEmptyTrackers(daysList: List<GreenDayCompact>?): MutableList<DayEntry> {
        // Only days of the week whose date has no stored record get a padding entry.
        val recordedDates = daysList?.mapNotNull { it.dataString.toTrackerDate()?.toLocalDate() }.orEmpty().toSet()
        // Index i is dated 7-(i+1) days before now and keeps the current time of day, so the
        // candidates fall 6 days back through today.
        return List(7) { DateTime.now().minusDays(7 - (it + 1)) }
            .filter { it.toLocalDate() !in recordedDates }
            .map { DayEntry(0, it) }
            .toMutableList()
    }
}

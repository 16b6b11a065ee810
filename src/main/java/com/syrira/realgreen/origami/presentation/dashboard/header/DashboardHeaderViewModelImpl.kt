/*
 * Derives the dashboard header's LiveData from the selected date kept in shared preferences. That
 * date drives greenDay, which reloads the day's record from the repository, and the counts, totals
 * and visibility flags are mapped from these two sources. Sleep-tracking status starts from the
 * service's current state and follows later changes only after monitorActiveSleep registers the
 * listener.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.brisavio.models.greenday.GreenDay
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.livedata.mapSkipNulls
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.tracker.database.model.provideGreenDayTrackersForGdtStack
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService

import org.joda.time.DateTime

class DashboardHeaderViewModelImpl constructor(
    private val greenDayRepository: GreenDayRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository
) : ViewModel(), DashboardHeaderViewModel {

    private val _selectedDate: LivePreference<String> =
        liveSharedPreferencesRepository.getSelectedDateAsLiveData()

    /**
     * switchMap moves to the repository LiveData for each new date, and a missing preference falls
     * back to today's date string.
     */
    private val greenDay: LiveData<GreenDay?> =
        _selectedDate.switchMap { dateString ->
            val strDate: String = dateString ?: DateTime.now().toTrackerDateString()
            greenDayRepository.getGreenDay(strDate)
        }

    private val _isActiveSleepTracking = MutableLiveData<Boolean>(SensorsCollectingService.isTrackingNow())

    override val selectedDate: LiveData<String>
        get() = _selectedDate.map { dateString: String? ->
            dateString ?: DateTime.now().toTrackerDateString()
        }

    override val numberOfTrackers: LiveData<Int>
        get() = greenDay.map { day ->
            day?.completedTrackersCounter ?: 0
        }

    override val isToday: LiveData<Boolean>
        get() = _selectedDate.map { dateString: String? ->
            dateString == DateTime.now().toTrackerDateString()
        }

    /**
     * This is stored rather than a getter, so it is built during construction, after _selectedDate
     * and greenDay. It is true only when the selected date is today and the day has a non-empty
     * tracker stack; a null day gives false.
     */
    override val isActionButtonVisible: LiveData<Boolean> = greenDay
        .combineLatest(isToday)
        .mapSkipNulls { (day, today) ->
            today && day?.provideGreenDayTrackersForGdtStack()?.isNotEmpty() == true
        }

    /**
     * A null or empty date counts as beyond the week. Otherwise the cutoff is the start of today
     * minus six days: on the 10th it is the 4th at 00:00, so the 3rd is beyond. A date that does
     * not parse gives false.
     */
    override val isBeyondWeek: LiveData<Boolean>
        get() = _selectedDate.map { dateString ->
            if (dateString.isNullOrEmpty()) {
                true
            } else {
                dateString
                    .toTrackerDate()
                    ?.isBefore(DateTime.now().withTimeAtStartOfDay().minusDays(6)) == true
            }
        }

    override val totalGreenDays: LiveData<Int>
        get() = greenDay.map { day ->
            day?.totalGreenDays ?: 0
        }

    override val isActiveSleepTracking: LiveData<Boolean>
        get() = _isActiveSleepTracking

    private val listener = object : SensorsCollectingService.SensorsCollectingServiceStatusChangedListener {
        override fun onStatusChanged(isActive: Boolean) {
            // postValue can be called from any thread and delivers the value on the main thread.
            _isActiveSleepTracking.postValue(isActive)
        }
    }

    override fun monitorActiveSleep() {
        SensorsCollectingService.setStatusChangedListener(listener)
    }

}

/*
 * Dashboard ViewModel that keeps the selected date in shared preferences, exposes it as LiveData,
 * and starts repository refreshes for green days, compact week data, configurations and charts.
 * Each refresh sets its own flag to true, calls a repository, and clears the flag in the
 * completion callback, which also stores the last-updated moment. isRefreshing ORs all five flags
 * together. refreshDataIfNeeded reads the stored moment to skip refreshes inside a minutes
 * threshold.
 */
package com.syrira.realgreen.origami.presentation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.core.util.date.isToday
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.date.toTrackerDateTime
import com.syrira.realgreen.core.util.date.toTrackerDateTimeString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayCompactRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService

import org.joda.time.DateTime

import kotlin.math.max

class DataHandlerViewModelImpl(private val greenDayRepository: GreenDayRepository,
                               private val greenDayCompactRepository: GreenDayCompactRepository,
                               private val configurationRepository: ConfigurationRepository,
                               private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
                               liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
                               private val gdtConfiguration: GDTConfiguration,
) : ViewModel(), DataHandlerViewModel {

    /**
     * Per-refresh busy flags, set with postValue so repository callbacks can clear them from any
     * thread. Each starts false and is reset only when its repository callback runs.
     */
    private val isGreenDayRefreshing = MutableLiveData(false)
    private val isUpdatableGreenDaysRefreshing = MutableLiveData(false)
    private val isGreenWeekRefreshing = MutableLiveData(false)
    private val isConfigurationRefreshing = MutableLiveData(false)
    private val isChartsRefreshing = MutableLiveData(false)


    override val shouldNavigateToGdtStack = NavigationLiveData()
    override val shouldNavigateToTrackerSettings = NavigationLiveData()
    override val shouldNavigateToTrackerInfo = NavigationLiveData()
    override val shouldNavigateToCalendar = NavigationLiveData()

    /**
     * Falls back to the start of today when no date is stored. The refresh is a side effect of the
     * mapping, so it runs each time the source emits while observed. For example, with
     * updatableDays 7 and today the 10th, selecting the 2nd gives todayOld as the 3rd and triggers
     * the refresh. Selecting the 3rd does not, because isAfter is strict.
     */
    override val selectedDate: LiveData<DateTime> = Transformations.map(liveSharedPreferencesRepository.getSelectedDateAsLiveData()) {

        val selectedDate = it?.let { date -> date.toTrackerDate() } ?: DateTime.now().withTimeAtStartOfDay()

        val todayOld = DateTime.now().withTimeAtStartOfDay().minusDays(gdtConfiguration.updatableDays)

        // Dates older than the updatable range are refreshed when selected
        if (todayOld.isAfter(selectedDate)) {
            refreshConfiguration()
            refreshGreenDay()
        }

        selectedDate
    }

    /**
     * Runs after the selectedDate initializer, since Kotlin runs initializers in declaration
     * order. It overwrites any stored selection with today on every ViewModel creation.
     */
    init {
        sharedPreferencesRepository.setSelectedDate(DateTime.now().toTrackerDateString())

        refreshGreenWeek()
    }

    /**
     * Because each flag is compared with != false, a null element would also count as refreshing.
     */
    private val isAnyGreenDayRefreshing: LiveData<Boolean> = Transformations.map(
            combineLatest(isGreenDayRefreshing, isGreenWeekRefreshing, isUpdatableGreenDaysRefreshing)
    ) { (a, b, c) -> a != false || b != false || c != false }

    private val isAnyAdditionalInfoRefreshing: LiveData<Boolean> = Transformations.map(
            combineLatest(isChartsRefreshing, isConfigurationRefreshing)
    ) { (a, b) -> a != false || b != false }

    override fun setSelectedDate(dateString: String) {
        sharedPreferencesRepository.setSelectedDate(dateString)
    }

    /**
     * The getter builds a new combined LiveData on each access, so an observer must keep the
     * instance it received.
     */
    override val isRefreshing: LiveData<Boolean>
        get() = Transformations.map(
                combineLatest(isAnyGreenDayRefreshing, isAnyAdditionalInfoRefreshing)) { (a, b) -> a || b }


    private fun refreshGreenDay() {
        isGreenDayRefreshing.postValue(true)

        // The flag stays true until the repository invokes this callback. If the callback never
        // runs, isRefreshing stays true.
        greenDayRepository.refreshGreenDay(provideSelectedDate().toTrackerDateString(), true) {
            saveDashboardLastUpdatedMoment()
            isGreenDayRefreshing.postValue(false)
        }
    }

    private fun refreshUpdatableGreenDays() {
        isUpdatableGreenDaysRefreshing.postValue(true)

        DateTime.now().let {
            // The range goes back max(updatableDays, 6) days, so it always covers at least a week
            // ending today. For example, updatableDays 3 gives a start 6 days ago.
            greenDayRepository.refreshGreenDayRange(it.minusDays(max(gdtConfiguration.updatableDays, 6)).toTrackerDateString(), it.toTrackerDateString()) {
                saveDashboardLastUpdatedMoment()
                isUpdatableGreenDaysRefreshing.postValue(false)
            }
        }

    }

    private fun refreshGreenWeek() {
        isGreenWeekRefreshing.postValue(true)

        DateTime.now().let {
            greenDayCompactRepository.refreshGreenDayCompacts(
                    dateStart = it.minusDays(max(gdtConfiguration.updatableDays, 6)).toTrackerDateString(),
                    dateFinish = it.toTrackerDateString()) {
                saveDashboardLastUpdatedMoment()
                isGreenWeekRefreshing.postValue(false)
            }
        }

    }

    private fun refreshConfiguration() {
        isConfigurationRefreshing.postValue(true)

        // The stored selected date decides the scope. With updatableDays 7 and today the 10th, a
        // selection of the 1st refreshes only that day. A selection of the 5th, or an unparseable
        // value, refreshes the range from the 3rd to the 10th.
        DateTime.now().withTimeAtStartOfDay().let {
            val todayOld = it.minusDays(gdtConfiguration.updatableDays)
            val lastUpdate = sharedPreferencesRepository.getSelectedDate().toTrackerDate()

            if (lastUpdate != null && lastUpdate.isBefore(todayOld)) {
                configurationRepository.refreshConfiguration(lastUpdate) {
                    saveDashboardLastUpdatedMoment()
                    isConfigurationRefreshing.postValue(false)
                }
            } else {
                configurationRepository.refreshConfigurations(dateFrom = todayOld, dateTo = it) {
                    saveDashboardLastUpdatedMoment()
                    isConfigurationRefreshing.postValue(false)
                }
            }
        }
    }

    /**
     * If the stored string yields null, this returns the current moment including its time of day,
     * not midnight.
     */
    override fun provideSelectedDate(): DateTime = sharedPreferencesRepository.getSelectedDate().toTrackerDate() ?: DateTime.now()

    private fun refreshChartsIfToday() {
        // When the selected date is not today, nothing is requested and isChartsRefreshing keeps
        // its value.
        if (provideSelectedDate().isToday()) {
            isChartsRefreshing.postValue(true)
            greenDayRepository.refreshChartsForDashboard {
                saveDashboardLastUpdatedMoment()
                isChartsRefreshing.postValue(false)
            }
        }
    }

    override fun refreshDataIfNeeded() {
        if (shouldUpdate()) {
            refreshData()
        }
    }

    override fun refreshData() {

        // These four refreshes start without waiting for each other, and each callback clears only
        // its own flag. The selected-day green day refresh is not among them; the selectedDate
        // mapping starts it.
        refreshConfiguration()
        refreshGreenWeek()
        refreshUpdatableGreenDays()
        refreshChartsIfToday()

    }

    private fun shouldUpdate(): Boolean {
        // Returns true when no stored moment parses, or when that moment is older than the
        // threshold in minutes.
        return sharedPreferencesRepository.getDashboardLastUpdatedMoment().toTrackerDateTime()?.let { lastTime -> lastTime.isBefore(DateTime.now().minusMinutes(OrigamiSharedPreferencesRepositoryImpl.DASHBOARD_NO_GREENDAY_UPDATES_THRESHOLD_IN_MINUTES)) } ?: true
    }

    private fun saveDashboardLastUpdatedMoment() {
        // Every refresh callback calls this, so any single completed refresh pushes back the next
        // refreshDataIfNeeded.
        sharedPreferencesRepository.setDashboardLastUpdatedMoment(DateTime.now().toTrackerDateTimeString())
    }

    override fun onCleared() {
        super.onCleared()

        // Passing null removes the status-changed listener registered on SensorsCollectingService.
        SensorsCollectingService.setStatusChangedListener(null)
    }
}

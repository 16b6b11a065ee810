/*
 * Contract for a dashboard view model that holds a selected date, refreshes data on demand or when
 * needed, and exposes navigation signals for the calendar, GDT stack, tracker settings and tracker
 * info screens.
 */
package com.syrira.realgreen.origami.presentation.dashboard

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

import org.joda.time.DateTime

interface DataHandlerViewModel{
    fun provideSelectedDate(): DateTime
    fun refreshData()
    fun setSelectedDate(dateString: String)
    fun refreshDataIfNeeded()

    val isRefreshing: LiveData<Boolean>
    val shouldNavigateToCalendar: NavigationLiveData
    val shouldNavigateToGdtStack: NavigationLiveData
    val shouldNavigateToTrackerSettings: NavigationLiveData
    val shouldNavigateToTrackerInfo: NavigationLiveData
    val selectedDate: LiveData<DateTime>
}

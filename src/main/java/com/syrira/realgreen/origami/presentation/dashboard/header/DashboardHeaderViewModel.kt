/*
 * Exposes the dashboard header's state as read-only LiveData, plus monitorActiveSleep, which the
 * header view calls after registering its observers.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header

import androidx.lifecycle.LiveData

interface DashboardHeaderViewModel {
    val totalGreenDays: LiveData<Int>
    val selectedDate: LiveData<String>
    val isToday: LiveData<Boolean>
    fun monitorActiveSleep()
    val isActionButtonVisible: LiveData<Boolean>
    val numberOfTrackers: LiveData<Int>
    val isActiveSleepTracking: LiveData<Boolean>
    val isBeyondWeek: LiveData<Boolean>
}

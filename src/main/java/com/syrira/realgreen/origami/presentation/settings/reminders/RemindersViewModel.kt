/*
 * Declares what the settings screen can do with three reminders: daily tracking, medication and
 * sleep. Each reminder has the same five members: a live on/off preference, a live reminder time,
 * a navigation event, and two commands that change the switch or the time. Screens observe the
 * live values and call the commands with a Context.
 */
package com.syrira.realgreen.origami.presentation.settings.reminders

import android.content.Context

import androidx.lifecycle.LiveData

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference

import org.joda.time.DateTime

interface RemindersViewModel {

    val isDailyTrackingReminderOn: LivePreference<Boolean>

    /**
     * The time is shown as a DateTime, and the implementation supplies a default when nothing is
     * stored.
     */
    val dailyTrackingReminderTime: LiveData<DateTime>

    val shouldOpenDailyTrackingReminder: NavigationLiveData

    fun switchDailyTrackingReminder(isReminderOn: Boolean, context: Context)

    fun setDailyTrackingReminderTime(timeInMillis: Long, context: Context)

    val isMedicationReminderOn: LivePreference<Boolean>

    val medicationReminderTime: LiveData<DateTime>

    val shouldOpenMedicationReminder: NavigationLiveData

    fun switchMedicationReminder(isReminderOn: Boolean, context: Context)

    fun setMedicationReminderTime(timeInMillis: Long, context: Context)

    val isSleepReminderOn: LivePreference<Boolean>

    val sleepReminderTime: LiveData<DateTime>

    val shouldOpenSleepReminder: NavigationLiveData

    fun switchSleepReminder(isReminderOn: Boolean, context: Context)

    fun setSleepReminderTime(timeInMillis: Long, context: Context)

}

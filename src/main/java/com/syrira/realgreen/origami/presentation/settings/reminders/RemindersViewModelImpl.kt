/*
 * Backs the reminders screen by splitting reads from writes. Each reminder's switch and time are
 * read from the live-preferences repository. Every command goes unchanged, Context included, to
 * the reminder repository. The class holds no state of its own beyond these streams and three
 * navigation events.
 */
package com.syrira.realgreen.origami.presentation.settings.reminders

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.ReminderRepository

import org.joda.time.DateTime

class RemindersViewModelImpl(
    private val reminderRepository: ReminderRepository,
    private val liveSharedPreferencesRepository: LiveSharedPreferencesRepository
) :
    ViewModel(), RemindersViewModel {

    /**
     * The repository's LivePreference is passed through with no mapping, so the switch shows the
     * stored value as it is.
     */
    override val isDailyTrackingReminderOn: LivePreference<Boolean> =
        liveSharedPreferencesRepository.isDailyTrackingReminderOnAsLiveData()

    /**
     * The map lambda runs each time the stored value changes while the LiveData is observed. A
     * null stored time falls back to the default constant read as an instant. withMillis replaces
     * the whole instant, so DateTime.now() only supplies the zone and chronology. For example, a
     * stored 0 maps to the epoch start in the default zone.
     */
    override val dailyTrackingReminderTime: LiveData<DateTime> =
        liveSharedPreferencesRepository.getDailyTrackingReminderTimeAsLiveData()
            .map {
                if (it != null) {
                    DateTime(it)
                } else {
                    DateTime.now()
                        .withMillis(OrigamiSharedPreferencesRepositoryImpl.KEY_REMINDER_SLEEP_TIME_DEFAULT)
                }
            }

    /**
     * Nothing in this class fires this event, so only its observers and callers drive it.
     */
    override val shouldOpenDailyTrackingReminder = NavigationLiveData()

    override val isMedicationReminderOn: LivePreference<Boolean> =
        liveSharedPreferencesRepository.isMedicationReminderOnAsLiveData()

    /**
     * Uses the same null fallback and the same default constant as the daily tracking time.
     */
    override val medicationReminderTime: LiveData<DateTime> =
        liveSharedPreferencesRepository.getMedicationReminderTimeAsLiveData()
            .map {
                if (it != null) {
                    DateTime(it)
                } else {
                    DateTime.now()
                        .withMillis(OrigamiSharedPreferencesRepositoryImpl.KEY_REMINDER_SLEEP_TIME_DEFAULT)
                }
            }

    override val shouldOpenMedicationReminder = NavigationLiveData()

    override val isSleepReminderOn: LivePreference<Boolean> =
        liveSharedPreferencesRepository.isSleepReminderOnAsLiveData()

    /**
     * Uses the same mapping as the other two reminder times.
     */
    override val sleepReminderTime: LiveData<DateTime> =
        liveSharedPreferencesRepository.getSleepReminderTimeAsLiveData()
            .map {
                if (it != null) {
                    DateTime(it)
                } else {
                    DateTime.now()
                        .withMillis(OrigamiSharedPreferencesRepositoryImpl.KEY_REMINDER_SLEEP_TIME_DEFAULT)
                }
            }

    override val shouldOpenSleepReminder = NavigationLiveData()

    /**
     * The commands keep no local copy, so the screen's switch and time values come only from the
     * live preferences above.
     */
    override fun switchDailyTrackingReminder(isReminderOn: Boolean, context: Context) {
        reminderRepository.switchDailyTrackingReminder(isReminderOn, context)
    }

    override fun setDailyTrackingReminderTime(timeInMillis: Long, context: Context) {
        reminderRepository.setDailyTrackingReminderTime(timeInMillis, context)
    }

    override fun switchMedicationReminder(isReminderOn: Boolean, context: Context) {
        reminderRepository.switchMedicationReminder(isReminderOn, context)
    }

    override fun setMedicationReminderTime(timeInMillis: Long, context: Context) {
        reminderRepository.setMedicationReminderTime(timeInMillis, context)
    }

    /**
     * As with the other commands, the Context goes straight to the repository without being used
     * here.
     */
    override fun switchSleepReminder(isReminderOn: Boolean, context: Context) {
        reminderRepository.switchSleepReminder(isReminderOn, context)
    }

    override fun setSleepReminderTime(timeInMillis: Long, context: Context) {
        reminderRepository.setSleepReminderTime(timeInMillis, context)
    }
}

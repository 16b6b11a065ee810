/*
 * Keeps three reminders (daily tracking, medication, sleep) in step with their stored preferences.
 * Each change is first written to OrigamiSharedPreferencesRepository, and then OrigamiReminderUtil
 * starts or cancels the matching reminder. Each reminder has a switch method and a time setter
 * that share its stored on flag and time.
 */
package com.syrira.realgreen.origami.repository

import android.content.Context
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.origami.reminders.OrigamiReminderUtil

class ReminderRepositoryImpl(
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : ReminderRepository {

    override fun switchDailyTrackingReminder(isReminderOn: Boolean, context: Context) {
        // The flag is stored whether the reminder is turned on or off, so that later time changes
        // can read it back.
        sharedPreferencesRepository.setDailyTrackingReminderOn(isReminderOn)
        if (isReminderOn) {
            // Switching on takes no time argument; it schedules with whatever time
            // setDailyTrackingReminderTime last saved.
            OrigamiReminderUtil.startDailyTrackingReminder(context, sharedPreferencesRepository.getDailyTrackingReminderTime())
        } else {
            OrigamiReminderUtil.cancelDailyTrackingReminder(context)
        }
    }

    override fun setDailyTrackingReminderTime(timeInMillis: Long, context: Context) {
        // A new time is always saved, but it reschedules only while the stored flag is on. While
        // the reminder is off, the time waits for the next switch-on.
        sharedPreferencesRepository.setDailyTrackingReminderTime(timeInMillis)
        if (sharedPreferencesRepository.isDailyTrackingReminderOn()) {
            OrigamiReminderUtil.startDailyTrackingReminder(context, timeInMillis)
        }
    }

    override fun switchMedicationReminder(isReminderOn: Boolean, context: Context) {
        // Follows the same store-then-schedule order as the daily tracking reminder, using the
        // medication flag and time.
        sharedPreferencesRepository.setMedicationReminderOn(isReminderOn)
        if (isReminderOn) {
            OrigamiReminderUtil.startMedicationReminder(context, sharedPreferencesRepository.getMedicationReminderTime())
        } else {
            OrigamiReminderUtil.cancelMedicationReminder(context)
        }
    }

    override fun setMedicationReminderTime(timeInMillis: Long, context: Context) {
        sharedPreferencesRepository.setMedicationReminderTime(timeInMillis)
        // Changing the time while the reminder is off only saves it; no reminder is started.
        if (sharedPreferencesRepository.isMedicationReminderOn()) {
            OrigamiReminderUtil.startMedicationReminder(context, timeInMillis)
        }
    }

    override fun switchSleepReminder(isReminderOn: Boolean, context: Context) {
        // Follows the same pattern for sleep: the flag is stored first, then the reminder is
        // started with the saved time or cancelled.
        sharedPreferencesRepository.setSleepReminderOn(isReminderOn)
        if (isReminderOn) {
            OrigamiReminderUtil.startSleepReminder(context, sharedPreferencesRepository.getSleepReminderTime())
        } else {
            OrigamiReminderUtil.cancelSleepReminder(context)
        }
    }

    override fun setSleepReminderTime(timeInMillis: Long, context: Context) {
        sharedPreferencesRepository.setSleepReminderTime(timeInMillis)
        // Reschedules with the passed time, which was just saved, so the stored time and the
        // scheduled time match.
        if (sharedPreferencesRepository.isSleepReminderOn()) {
            OrigamiReminderUtil.startSleepReminder(context, timeInMillis)
        }
    }
}

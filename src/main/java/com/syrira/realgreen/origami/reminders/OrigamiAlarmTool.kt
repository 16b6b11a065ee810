/*
 * Routes a fired reminder alarm either to posting its notification or, when needsRestart is set,
 * to rescheduling the alarm from the saved settings. onReceive is the single entry point.
 * restartTimer reads the on flag and the stored time for one reminder type and hands them to
 * OrigamiReminderUtil, while the send path goes straight to OrigamiNotificationTrackerUtil.
 */
package com.syrira.realgreen.origami.reminders

import android.content.Context
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.reminders.OrigamiReminderUtil.ReminderType

object OrigamiAlarmTool {

    /**
     * The two paths are exclusive: a restart call schedules but posts nothing, and a normal call
     * posts but schedules nothing here. Types other than the three listed reach the empty else
     * branch and are ignored.
     */
    fun onReceive(context: Context, reminderType: ReminderType, needsRestart: Boolean) {
        if (needsRestart) {
            restartTimer(context, reminderType)
        } else {
            when (reminderType) {
                ReminderType.DAILY_TRACKING -> OrigamiNotificationTrackerUtil.sendDailyTrackingReminder(context)
                ReminderType.MEDICATION -> OrigamiNotificationTrackerUtil.sendMedicationReminder(context)
                ReminderType.SLEEP -> OrigamiNotificationTrackerUtil.sendSleepReminder(context)
                else -> {}
            }
        }
    }

    /**
     * Re-reads the reminder settings from the shared preferences and, if the reminder
     * of the given type is on, schedules it again at its stored time.
     * @see ReminderType
     */
    private fun restartTimer(context: Context, reminderType: ReminderType) {
        // A fresh repository is built on each call over Origami.getSharedPreferencesExternal, so
        // the values read are whatever is stored at the moment of the restart.
        val sharedPreferencesRepository: OrigamiSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(
            Origami.getSharedPreferencesExternal(context)
        )
        when (reminderType) {
            // A reminder switched off in settings is left unscheduled, and nothing is cancelled
            // here.
            ReminderType.DAILY_TRACKING -> if (sharedPreferencesRepository.isDailyTrackingReminderOn()) {
                OrigamiReminderUtil.startDailyTrackingReminder(
                    context,
                    sharedPreferencesRepository.getDailyTrackingReminderTime()
                )
            }
            ReminderType.MEDICATION -> if (sharedPreferencesRepository.isMedicationReminderOn()) {
                OrigamiReminderUtil.startMedicationReminder(
                    context,
                    sharedPreferencesRepository.getMedicationReminderTime()
                )
            }
            ReminderType.SLEEP -> if (sharedPreferencesRepository.isSleepReminderOn()) {
                OrigamiReminderUtil.startSleepReminder(
                    context,
                    sharedPreferencesRepository.getSleepReminderTime()
                )
            }
            else -> {}
        }
    }
}

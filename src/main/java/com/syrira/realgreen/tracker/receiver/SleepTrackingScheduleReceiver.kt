/*
 * Fires this receiver by an exact wake-up alarm at a daily track-start time, and on firing starts
 * SensorsCollectingService. schedule works out today's start time, from overridden hours and
 * minutes or else 21:00, moves it to tomorrow if it has passed, and sets a one-shot alarm.
 * unschedule cancels that alarm with a PendingIntent built the same way. onReceive does not set
 * the next alarm, so schedule must be called again for another night.
 */
package com.syrira.realgreen.tracker.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.AlarmManagerCompat

import com.brisavio.utils.DateUtil
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService
import com.syrira.realgreen.tracker.util.ActiveSleepDevUtil

import org.joda.time.DateTime

class SleepTrackingScheduleReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        SensorsCollectingService.start(context)
    }

    companion object {

        @JvmStatic
        fun schedule(context: Context) {
            val now = DateTime(DateUtil.getNonCachedTimezone())
            // Missing overrides fall back on their own: overridden hours 22 with no minute
            // override gives midnight plus 22h 0m, i.e. 22:00 in the non-cached timezone.
            val alarmDateTime = now.withTimeAtStartOfDay()
                    .plusHours(if (ActiveSleepDevUtil.getTrackStartTimeHoursIfOverwritten(context) != null)
                        ActiveSleepDevUtil.getTrackStartTimeHoursIfOverwritten(context)!! else 21)//9PM by default
                    .plusMinutes(if (ActiveSleepDevUtil.getTrackStartTimeMinutesIfOverwritten(context) != null)
                        ActiveSleepDevUtil.getTrackStartTimeMinutesIfOverwritten(context)!! else 0)

            // A time equal to now is not before it, so it stays today; with now at 23:00 and a
            // 21:00 start, the alarm goes to 21:00 tomorrow.
            val effectiveAlarmTime = if (alarmDateTime.isBefore(now)) alarmDateTime.plusDays(1) else alarmDateTime

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // RTC_WAKEUP takes wall-clock millis and wakes the device, and the idle-allowing exact
            // call lets it fire in Doze.
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP,
                    effectiveAlarmTime.millis, makePendingIntent(context))
        }

        @JvmStatic
        fun unschedule(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            alarmManager.cancel(makePendingIntent(context))
        }


        /**
         * Built identically each time, with request code 0 and an explicit intent to this
         * receiver, so cancel in unschedule matches the alarm set by schedule.
         */
        private fun makePendingIntent(context: Context?): PendingIntent {
            return PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, SleepTrackingScheduleReceiver::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}

/*
 * Declares an on/off switch and a time setter for each of three reminders: daily tracking,
 * medication and sleep. Every call takes a Context, and times are in milliseconds.
 */
package com.syrira.realgreen.origami.repository

import android.content.Context

interface ReminderRepository {

    fun switchDailyTrackingReminder(isReminderOn: Boolean, context: Context)

    fun setDailyTrackingReminderTime(timeInMillis: Long, context: Context)

    fun switchMedicationReminder(isReminderOn: Boolean, context: Context)

    fun setMedicationReminderTime(timeInMillis: Long, context: Context)

    fun switchSleepReminder(isReminderOn: Boolean, context: Context)

    fun setSleepReminderTime(timeInMillis: Long, context: Context)
}

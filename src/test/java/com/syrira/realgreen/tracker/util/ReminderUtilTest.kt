package com.syrira.realgreen.tracker.util

import android.app.AlarmManager
import android.content.Context
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The next sleep reminder: the stored hour and minute today while still ahead, else tomorrow. */
@RunWith(RobolectricTestRunner::class)
class ReminderUtilTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val today = DateTime(2024, 3, 10, 0, 0)
    private val stored = DateTime(2023, 1, 5, 21, 30, 17).millis

    @Before
    fun setUp() = TrackerPreferenceStore.init(context)

    @After
    fun tearDown() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun nextReminderIsTodayWhileAheadAndTomorrowOnceReachedOrPassed() {
        assertEquals(today.withTime(21, 30, 0, 0), ReminderUtil.getNextReminderTime(stored, today.withTime(20, 0, 0, 0)))
        assertEquals(today.plusDays(1).withTime(21, 30, 0, 0), ReminderUtil.getNextReminderTime(stored, today.withTime(21, 30, 0, 0)))
        assertEquals(today.plusDays(1).withTime(21, 30, 0, 0), ReminderUtil.getNextReminderTime(stored, today.withTime(23, 15, 0, 0)))
    }

    @Test
    fun startSetsTheAlarmAtTheStoredTimeAndCancelRemovesIt() {
        DateTimeUtils.setCurrentMillisFixed(today.withTime(22, 0, 0, 0).millis)
        TrackerPreferenceStore.getRepo().setSleepReminderTime(stored)

        ReminderUtil.startSleepReminder(context)
        assertEquals(today.plusDays(1).withTime(21, 30, 0, 0).millis,
            shadowOf(alarmManager).peekNextScheduledAlarm()!!.triggerAtTime)

        ReminderUtil.cancelSleepReminder(context)
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
    }
}

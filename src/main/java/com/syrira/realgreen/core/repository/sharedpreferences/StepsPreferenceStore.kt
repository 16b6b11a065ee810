/*
 * Stores per-day step counts in a private SharedPreferences file, keyed by today's date string
 * from DateUtil. The cumulative count since the last reboot uses the bare date as its key, and the
 * daily total uses a prefixed date key, so the two never collide. Until init is called, every
 * getter returns its default and every write is silently dropped.
 */
package com.syrira.realgreen.core.repository.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import com.brisavio.utils.DateUtil

object StepsPreferenceStore {

    private const val SHARED_PREFERENCES_STEPS_FILENAME = "shared_prefs_steps"

    private const val DAILY_TOTAL_NUMBER_OF_STEPS = "DAILY_TOTAL_NUMBER_OF_STEPS"

    private var preLeakedContext: Context? = null


    @JvmStatic
    fun setNumberOfStepsPerDayAfterLastReboot(cumulativeStepsAfterLastReboot: Int) {
        getStepsPreferences()?.edit()?.putInt(DateUtil.getTodayDate(), cumulativeStepsAfterLastReboot)?.apply()
    }

    /**
     * A result of -1 means nothing was stored under today's date, or init has not run yet.
     */
    @JvmStatic
    fun getNumberOfStepsPerDayAfterLastReboot(): Int = getStepsPreferences()?.getInt(DateUtil.getTodayDate(), -1)
            ?: -1

    @JvmStatic
    fun setDailyTotalNumberOfSteps(todaySteps: Int) {
        getStepsPreferences()?.edit()?.putInt(DAILY_TOTAL_NUMBER_OF_STEPS + DateUtil.getTodayDate(), todaySteps)?.apply()
    }

    @JvmStatic
    fun getDailyTotalNumberOfSteps() = getStepsPreferences()?.getInt(DAILY_TOTAL_NUMBER_OF_STEPS + DateUtil.getTodayDate(), 0)
            ?: 0

    @JvmStatic
    fun resetDailyNumberOfSteps() {
        // Despite the name, this wipes every day's entries of both kinds, not only today's.
        getStepsPreferences()?.edit()?.clear()?.apply()
    }

    fun getListOfSavedPreferencesForSteps(): MutableMap<String, *>? = getStepsPreferences()?.all

    /* Core */
    @JvmStatic
    fun init(context: Context) {
        // Only the application context is kept, so the stored reference does not outlive a single
        // screen.
        this.preLeakedContext = context.applicationContext
    }

    private fun clear(prefs: SharedPreferences?) {
        prefs?.edit()?.clear()?.apply()
    }

    @JvmStatic
    fun clear() {
        clear(getStepsPreferences())
    }

    private fun getStepsPreferences(): SharedPreferences? =
        preLeakedContext?.getSharedPreferences(SHARED_PREFERENCES_STEPS_FILENAME, Context.MODE_PRIVATE)
}

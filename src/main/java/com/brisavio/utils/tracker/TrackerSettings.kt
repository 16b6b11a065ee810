/*
 * Persists the last Google Fit sleep sync time as epoch milliseconds under one key in a private
 * preferences file; every write commits synchronously through setValues.
 */
package com.brisavio.utils.tracker

import android.content.Context
import android.content.SharedPreferences

import java.util.Calendar
import java.util.Date

class TrackerSettings(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("tracker.prefs", Context.MODE_PRIVATE)

    // Defaults to one week ago when no sync has been stored yet
    var lastGoogleFitSleepSyncDate: Date
        get() = if (prefs.contains(KEY_LAST_DATE_GOOGLE_FIT_SLEEP)) {
            Date(prefs.getLong(KEY_LAST_DATE_GOOGLE_FIT_SLEEP, 0))
        } else {
            // The fallback is never saved and is recomputed on each read, so a read at noon on the
            // 10th gives noon on the 3rd.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            calendar.time
        }
        set(date) {
            prefs.setValues { putLong(KEY_LAST_DATE_GOOGLE_FIT_SLEEP, date.time) }
        }

    fun cleanLastGoogleFitSleepSyncDate(){
        // Putting a null string removes the key, so later reads return the one-week fallback
        // again.
        prefs.setValues { putString(KEY_LAST_DATE_GOOGLE_FIT_SLEEP, null) }
    }

    private inline fun SharedPreferences.setValues(mutator: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        mutator(editor)
        editor.commit()
    }

    companion object {
        val KEY_LAST_DATE_GOOGLE_FIT_SLEEP = "key_last_date_google_fit_sleep"
    }
}

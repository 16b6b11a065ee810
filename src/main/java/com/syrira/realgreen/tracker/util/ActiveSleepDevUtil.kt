/*
 * Stores and reads developer overrides for sleep tracking in a private SharedPreferences file,
 * keyed by the names of the Property constants. Times are held as separate hour and minute
 * integers, and each overridable value has a companion boolean flag. Each setProperty overload
 * writes only properties of its own value type and drops the rest, while the getters fall back to
 * defaults when nothing was written.
 */
package com.syrira.realgreen.tracker.util

import android.content.Context
import com.syrira.realgreen.tracker.service.sleep.presenter.OverwrittenSettings

object ActiveSleepDevUtil {
    /**
     * Name of the private preferences file that every read and write in this object opens.
     */
    private const val PREFS_FILE_NAME = "sp_active_sleep_dev"

    /**
     * Each constant's name is its storage key, so renaming a constant makes values saved under the
     * old name unreachable.
     */
    enum class Property {
        TRACK_START_TIME_HOURS,
        TRACK_START_TIME_MINUTES,
        TRACK_START_TIME_IS_OVERRIDE,
        TRACK_END_TIME_HOURS,
        TRACK_END_TIME_MINUTES,
        TRACK_END_TIME_IS_OVERRIDE,
        IS_ITEM_RECEIVED,
        IS_ITEM_RECEIVED_IS_OVERRIDE,
        IS_REPORT_CONFIRMED,
        IS_REPORT_CONFIRMED_IS_OVERRIDE
    }

    fun setProperty(context: Context, property: Property, value: Int) {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

        // Only the four hour and minute properties are stored as integers; any other property
        // passed here is ignored without error.
        when (property) {
            Property.TRACK_START_TIME_HOURS,
            Property.TRACK_START_TIME_MINUTES,
            Property.TRACK_END_TIME_HOURS,
            Property.TRACK_END_TIME_MINUTES -> {
                sharedPreferences
                        .edit()
                        .putInt(property.name, value)
                        .apply()
            }
            else -> {}
        }
    }

    fun setProperty(context: Context, property: Property, value: Boolean) {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

        when (property) {
            Property.IS_ITEM_RECEIVED,
            Property.IS_REPORT_CONFIRMED,
            Property.TRACK_START_TIME_IS_OVERRIDE,
            Property.TRACK_END_TIME_IS_OVERRIDE,
            Property.IS_ITEM_RECEIVED_IS_OVERRIDE,
            Property.IS_REPORT_CONFIRMED_IS_OVERRIDE -> {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after sees the new value.
                sharedPreferences
                        .edit()
                        .putBoolean(property.name, value)
                        .apply()
            }
            else -> {}
        }
    }

    fun getBooleanProperty(context: Context, property: Property): Boolean {
        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

        // Flags that were never written read as false.
        return sharedPreferences.getBoolean(property.name, false)
    }

    fun getIntProperty(context: Context, property: Property): Int {
        // Unset start hours default to 21 and end hours to 11, while minutes and every other
        // property default to 0, so an empty file reads as start 21:00 and end 11:00.
        val defaultValue: Int = when (property) {
            Property.TRACK_START_TIME_HOURS -> 21
            Property.TRACK_END_TIME_HOURS -> 11

            else -> 0
        }

        val sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

        return sharedPreferences.getInt(property.name, defaultValue)
    }

    /**
     * @return null if not overwritten, otherwise returns a valid dev settings object
     */
    @JvmStatic
    fun getOverwrittenSettings(context: Context): OverwrittenSettings? {
        return null
    }

    /**
     * @return null if it's not overwritten, otherwise returns an overwritten value
     */
    @JvmStatic
    fun getTrackEndTimeHoursIfOverwritten(context: Context): Int? {
        return null
    }

    /**
     * @return null if it's not overwritten, otherwise returns an overwritten value
     */
    @JvmStatic
    fun getTrackEndTimeMinutesIfOverwritten(context: Context): Int? {
        return null
    }

    /**
     * @return null if it's not overwritten, otherwise returns an overwritten value
     */
    @JvmStatic
    fun getTrackStartTimeHoursIfOverwritten(context: Context): Int? {
        return null
    }

    /**
     * @return null if it's not overwritten, otherwise returns an overwritten value
     */
    @JvmStatic
    fun getTrackStartTimeMinutesIfOverwritten(context: Context): Int? {
        return null
    }
}

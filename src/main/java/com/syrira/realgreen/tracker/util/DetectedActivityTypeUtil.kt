/*
 * Turns a numeric detected-activity code into a localized label from string resources.
 */
package com.syrira.realgreen.tracker.util

import android.content.res.Resources
import com.syrira.realgreen.tracker.R

object DetectedActivityTypeUtil {

    /**
     * Maps a detected activity type code to its display string.
     */
    @JvmStatic fun getActivityTypeString(resources: Resources, detectedActivityType: Int): String {
        // Codes 0 to 5, 7 and 8 have their own strings; any other value, including 6 or a negative
        // number, is passed as the argument of the unidentifiable_activity format string.
        return when (detectedActivityType) {
            1 -> resources.getString(R.string.on_bicycle)
            2 -> resources.getString(R.string.on_foot)
            8 -> resources.getString(R.string.running)
            3 -> resources.getString(R.string.still)
            0 -> resources.getString(R.string.in_vehicle)
            5 -> resources.getString(R.string.tilting)
            7 -> resources.getString(R.string.walking)
            4 -> resources.getString(R.string.unknown)
            else -> resources.getString(R.string.unidentifiable_activity, detectedActivityType)
        }
    }

}

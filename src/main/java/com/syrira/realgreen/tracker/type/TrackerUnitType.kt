/*
 * Maps a stored unit string to the string resource of its display label.
 */
package com.syrira.realgreen.tracker.type

import androidx.annotation.StringRes
import com.syrira.realgreen.tracker.R

enum class TrackerUnitType(
        @StringRes val resourceName: Int,
        val value: String) {

    DRINKS(R.string.measurement_label_alcohol, "drinks");

    companion object {
        fun fromString(value: String?): Int? {
            // The match on value is exact and case-sensitive, so "drinks" gives the alcohol label
            // resource and "Drinks", null or any other text gives null.
            return values().find { it.value == value }?.resourceName
        }
    }

}

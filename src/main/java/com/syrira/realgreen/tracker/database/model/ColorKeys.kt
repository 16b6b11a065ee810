/*
 * Pairs each colour-scale level with a colour resource and an integer value, running from 0 for
 * MEDIUM up to 5 for SCALE_5.
 */
package com.syrira.realgreen.tracker.database.model

import com.syrira.realgreen.tracker.R

import kotlin.jvm.JvmStatic

enum class ColorKeys(val colorResource: Int, val valueEquivalent: Int) {
    MEDIUM(R.color.medium, 0),
    SCALE_1(R.color.scale_1, 1),
    SCALE_2(R.color.scale_2, 2),
    SCALE_3(R.color.scale_3, 3),
    SCALE_4(R.color.scale_4, 4),
    SCALE_5(R.color.scale_5, 5);

    companion object {
        @JvmStatic
        fun fromString(string: String?): ColorKeys {
            // Matching is exact and case-sensitive on the constant name, so null, "scale_1" or any
            // unknown string falls back to MEDIUM.
            return values().firstOrNull { it.name == string }
                ?: MEDIUM
        }
    }
}

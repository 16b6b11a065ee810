/*
 * Maps tracker values or stored key names to a color resource and an integer weight, with MEDIUM
 * as the fallback whenever nothing matches.
 */
package com.syrira.realgreen.tracker.database.model

import com.brisavio.models.TrackerType
import com.syrira.realgreen.tracker.R

enum class ColorKey(val colorResource: Int, val valueEquivalent: Int) {
    MEDIUM(R.color.medium, 0), SCALE_1(R.color.scale_1, 1),
    SCALE_2(R.color.scale_2, 2), SCALE_3(R.color.scale_3, 3),
    SCALE_4(R.color.scale_4, 4), SCALE_5(R.color.scale_5, 5);

    companion object {
        /**
         * Matching is exact on the constant name, so a null or unknown name yields MEDIUM.
         */
        @JvmStatic fun fromString(string: String?) = values().find { it.name == string }
                ?: MEDIUM

        fun fromValue(value: Int?) = values().find { it.valueEquivalent == value }
                ?: MEDIUM

        /**
         * SMOKE maps -1 to MEDIUM, 0 to SCALE_1 and anything else, null included, to SCALE_5;
         * RELATIONSHIP maps 1, 2, 3 to SCALE_5, SCALE_3, SCALE_1 and the rest to MEDIUM; other
         * types use the plain value, so 4 gives SCALE_4.
         */
        fun fromValueAndType(value: Int?, origamiTrackerTypeName: String?): ColorKey {
            return if (origamiTrackerTypeName == TrackerType.SMOKE.typeName) {
                when (value) {
                    -1 -> MEDIUM
                    0 -> SCALE_1
                    else -> SCALE_5
                }
            } else if (origamiTrackerTypeName == TrackerType.RELATIONSHIP.typeName) {
                when (value) {
                    1 -> SCALE_5
                    2 -> SCALE_3
                    3 -> SCALE_1
                    else -> MEDIUM
                }
            } else {
                fromValue(value)
            }
        }
    }
}

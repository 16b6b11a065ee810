package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.Gravity

/**
 * For components that support alignment values from the server, this enum maps server string values
 * to their actual Int values
 */
enum class TemplateComponentAlignment(val value: String, val gravity: Int) {
    LEFT("left", Gravity.LEFT),
    RIGHT("right", Gravity.RIGHT),
    CENTER_HORIZONTAL("center", Gravity.CENTER_HORIZONTAL);

    companion object {
        /**
         * The match is exact and case sensitive, so "Left" finds nothing.
         */
        fun getGravity(value: String): Int {
            for (alignment in values()) {
                if (alignment.value == value) {
                    return alignment.gravity
                }
            }

            // Unknown values return 0, which equals Gravity.NO_GRAVITY.
            return 0
        }
    }
}

package com.syrira.realgreen.core.util.localization

import java.text.DateFormat

/**
 * To be used with formatting DateTimes to the user's preference.
 */
enum class TimeStyle(val intConstant: Int) {
    /**
     * Values are java.text.DateFormat style constants for the date/time formatters.
     */
    SHORT(DateFormat.SHORT),
    MEDIUM(DateFormat.MEDIUM)
}

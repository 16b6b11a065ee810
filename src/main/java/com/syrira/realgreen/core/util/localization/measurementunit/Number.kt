/*
 * Formats integers with grouping for LocaleCoreUtil's supported Java locale. formatToInt formats
 * the number, then parses that text back with the same locale.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

import com.syrira.realgreen.core.util.localization.LocaleCoreUtil

import java.text.NumberFormat

object Number {
    fun formatToString(number: Int): String {
        val format = NumberFormat.getNumberInstance(LocaleCoreUtil.getSupportedJavaLocale())
        return format.format(number)
    }

    fun formatToInt(number: Int): Int {
        return NumberFormat.getNumberInstance(LocaleCoreUtil.getSupportedJavaLocale())
            .parse(formatToString(number)).toInt()
    }
}

/*
 * Turns the fraction of a fractional-year age into whole months, rounding down, so 34.75 gives 9.
 */
package com.syrira.realgreen.core.util

import kotlin.math.floor

object RealAgeCoreUtil {
    @JvmStatic
    fun transformRealAgeValueToMonths(realAgeValue: Double): Int {
        val realAgeMonths = realAgeValue - realAgeValue.toInt()
        return floor(realAgeMonths * 12).toInt()
    }
}

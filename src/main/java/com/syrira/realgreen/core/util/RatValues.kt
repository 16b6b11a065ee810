/*
 * Derives real-age display values from a RealAgeStatus by splitting the real and calendar ages
 * into whole years and months, turning both into total months and comparing them. All fields are
 * computed once, at construction, so a changed status needs a new instance. The two formatting
 * methods only pass these precomputed values to string resources.
 */
package com.syrira.realgreen.core.util

import android.content.res.Resources
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.model.RealAgeStatus
import kotlin.math.abs

class RatValues(realAgeStatus: RealAgeStatus) {

    companion object {
        /**
         * Pads single digits for two-digit display, so 7 becomes "07".
         */
        fun appendZeroToNumber(number: Int): String = if (number < 10) "0$number" else "$number"
        private const val NUMBER_OF_MONTHS_IN_YEAR = 12
    }

    /**
     * Both status values must be non-null, or construction throws NullPointerException, and toInt
     * truncates to whole years.
     */
    val realAgeYears: Int = realAgeStatus.realAgeValue!!.toInt()
    val realAgeMonths: Int = RealAgeCoreUtil.transformRealAgeValueToMonths(realAgeStatus.realAgeValue!!)
    val calendarAgeYears: Int = realAgeStatus.biologicalAge!!.toInt()
    val calendarAgeMonths: Int = RealAgeCoreUtil.transformRealAgeValueToMonths(realAgeStatus.biologicalAge!!)
    val realAgeInMonths = realAgeYears * NUMBER_OF_MONTHS_IN_YEAR + realAgeMonths
    val calendarAgeInMonths = calendarAgeYears * NUMBER_OF_MONTHS_IN_YEAR + calendarAgeMonths
    /**
     * Example: real 34.5 (414 months) against calendar 36.25 (435 months) gives a difference of
     * 21, so 1 year and 9 months. Taking abs after / and % gives the same 1 and 9 for -21.
     */
    val differenceInYears = abs((calendarAgeInMonths - realAgeInMonths) / NUMBER_OF_MONTHS_IN_YEAR)
    val differenceInMonths = abs((calendarAgeInMonths - realAgeInMonths) % NUMBER_OF_MONTHS_IN_YEAR)
    val isAgeMatching: Boolean = differenceInYears == 0 && differenceInMonths == 0
    val isRealAgeYoungerThanCalendar = calendarAgeInMonths - realAgeInMonths > 0


    fun getDiffString(resources: Resources): String {
        val diffString = StringBuilder()
                .append(
                        resources.getString(R.string.real_age_value, differenceInYears, differenceInMonths)
                )
                .append(" ")
                .append(if (isRealAgeYoungerThanCalendar) resources.getString(R.string.younger) else resources.getString(R.string.older))
                .toString()
        return diffString
    }

    /**
     * When inString is true, the zero-padded strings go to the text resource; otherwise the raw
     * ints go to the numeric format resource.
     */
    fun getRealAgeString(resources: Resources, inString: Boolean = false): String {
       return if(inString)
             resources.getString(
                    R.string.real_age_value_string, appendZeroToNumber(realAgeYears), appendZeroToNumber(realAgeMonths)
            )
        else
            resources.getString(
                    R.string.real_age_value, realAgeYears, realAgeMonths
            )
    }


}

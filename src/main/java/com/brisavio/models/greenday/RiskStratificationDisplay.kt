package com.brisavio.models.greenday

import android.content.res.Resources
import com.brisavio.api.sdk.R
import com.brisavio.utils.isWhole
import java.io.Serializable

class RiskStratificationDisplay : Serializable {
    var colorKey: String? = null
    var displayUnit: String? = null
    var labelKey: String? = null
    var labelText: String? = null
    var minValue: Double? = null
    var maxValue: Double? = null

    /**
     * Provides an optionally devised string representing the risk stratification values.
     * E.g.
     *  (5 – 7 Hours)
     *  (5 Hours or more)
     *  (3 Hours or less)
     * @return The devised value range.
     */
    fun provideValueRangeString(resources: Resources): String {
        val sb = StringBuilder()
        val containsRange = (minValue != null && maxValue != null)
        val surroundWithParentheses = minValue != null || maxValue != null

        if (surroundWithParentheses) sb.append("(")
        if (containsRange) {
            // Both bounds are set here: min 5, max 7 and unit Hours give "(5 – 7 Hours)".
            appendDouble(sb, minValue)
            //if both min/max are not null, add a dash to the string
            if (minValue != null && maxValue != null) sb.append(" – ")
            appendDouble(sb, maxValue)
            // surroundWithParentheses is always true in this branch, so the unit is added whenever
            // it is non-null.
            if (surroundWithParentheses && displayUnit != null) {
                sb.append(" ").append(displayUnit)
            }
        } else {
            // At most one bound is set here, so one of these two calls appends nothing.
            appendDouble(sb, minValue)
            appendDouble(sb, maxValue)
            if (displayUnit != null) sb.append(" ").append(displayUnit)
            // A lone minValue gets the or_more text, for example "(5 Hours " plus that text plus
            // ")". A lone maxValue gets or_less.
            if (minValue != null) {
                sb.append(" ").append(resources.getString(R.string.or_more))
            }
            if (maxValue != null) {
                sb.append(" ").append(resources.getString(R.string.or_less))
            }
        }
        // With neither bound set, the result is an empty string, even if displayUnit is set.
        if (surroundWithParentheses) sb.append(")")
        return sb.toString()
    }

    private fun appendDouble(sb: StringBuilder, d: Double?): StringBuilder? {
        if (d == null) return null
        // Whole values drop the ".0", so 5.0 prints "5" and 5.5 prints "5.5". The return value is
        // not used by callers.
        return sb.append(if (d.isWhole()) d.toInt() else d)
    }
}

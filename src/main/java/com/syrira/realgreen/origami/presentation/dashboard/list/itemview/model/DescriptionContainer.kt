/*
 * Holds one source for a subtitle and turns it into text on demand with provideDescription. The
 * source is literal text, a number with a unit, a pair such as "3/5", a plural resource with a
 * count, a sleep duration in seconds, or a string resource. Each constructor sets one source and
 * clears the rest, and provideDescription uses the first one set, in a fixed order.
 * withAdditionalText changes the instance and returns it, so it chains after construction to add a
 * parenthesized suffix.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list.itemview.model

import android.content.res.Resources
import com.brisavio.utils.isWhole
import com.syrira.realgreen.core.tool.MathUtil
import com.syrira.realgreen.tracker.R

class DescriptionContainer {
    private var additionalStringResource: Int
    private var additionalStringText: String? = null
    /**
     * Only withAdditionalText sets this, and the suffix fields are read only when it is true.
     */
    private var hasAdditionalText: Boolean
    private var sleepValue: Double?
    private var stringText: String?
    private var stringResource: Int
    private var pluralResource: Int
    private var itemCount: Double?

    constructor(string: String) {
        additionalStringResource = 0
        hasAdditionalText = false
        sleepValue = null
        this.stringText = string
        stringResource = 0
        pluralResource = 0
        itemCount = null
    }

    constructor(value: Double, displayUnit: String?) {
        additionalStringResource = 0
        hasAdditionalText = false
        sleepValue = null
        // For example, 5.0 with "kg" gives "5 kg", and 5.5 with a null unit gives "5.5".
        stringText = StringBuilder()
            .append(if (value.isWhole()) value.toInt().toString() else value.toString())
            .apply {
                if (!displayUnit.isNullOrEmpty()) { append(" ").append(displayUnit) }
            }
            .toString()
        stringResource = 0
        pluralResource = 0
        itemCount = null
    }

    constructor(values: Pair<Int, Int>, displayUnit: String?) {
        additionalStringResource = 0
        hasAdditionalText = false
        sleepValue = null
        // For example, Pair(3, 5) with "cups" gives "3/5 cups". A null or empty unit leaves just
        // "3/5".
        stringText = StringBuilder()
            .append(values.first)
            .append("/")
            .append(values.second)
            .apply {
                if (!displayUnit.isNullOrEmpty()) { append(" ").append(displayUnit) }
            }
            .toString()
        stringResource = 0
        pluralResource = 0
        itemCount = null
    }

    constructor(pluralResource: Int, itemCount: Double) {
        additionalStringResource = 0
        hasAdditionalText = false
        sleepValue = null
        stringText = null
        stringResource = 0
        this.pluralResource = pluralResource
        this.itemCount = itemCount
    }

    /**
     * Int counts go through the Double constructor, so they follow the same plural path as
     * fractional counts.
     */
    constructor(pluralResource: Int, itemCount: Int) : this(pluralResource, itemCount.toDouble())

    /**
     * Single-argument overloads are chosen by type: a Double argument lands here as seconds of
     * sleep, while an Int goes to the string-resource constructor below.
     */
    constructor(sleepValue: Double) {
        additionalStringResource = 0
        hasAdditionalText = false
        this.sleepValue = sleepValue
        stringText = null
        stringResource = 0
        pluralResource = 0
        itemCount = null
    }

    constructor(stringResource: Int) {
        additionalStringResource = 0
        hasAdditionalText = false
        sleepValue = null
        stringText = null
        this.stringResource = stringResource
        pluralResource = 0
        itemCount = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DescriptionContainer) {
            return false
        }

        // The suffix fields are not compared, so containers that differ only in their additional
        // text are equal.
        return other.stringResource == stringResource
                && other.itemCount == itemCount
                && other.sleepValue == sleepValue
                && other.stringText == stringText
                && other.pluralResource == pluralResource
    }

    fun provideDescription(resources: Resources): CharSequence {
        val builder = StringBuilder()
        var formattedInfo = ""
        // If no source is set, for example when built with resource id 0, formattedInfo stays
        // empty and only a suffix, if any, is returned.
        if (stringText != null) {
            formattedInfo = stringText!!
        } else if (itemCount != null && pluralResource != 0) {
            formattedInfo = providePluralString(resources, pluralResource, itemCount!!)
        } else if (sleepValue != null) {
            formattedInfo = provideCustomStringForSleep(resources, sleepValue!!)
        } else if (stringResource != 0) {
            formattedInfo = resources.getString(stringResource)
        }
        builder.append(formattedInfo)
        // When both withAdditionalText overloads were called, the literal text wins over the
        // resource.
        if (hasAdditionalText) {
            if (additionalStringText != null) {
                builder.append(" (" + additionalStringText + ")")
            } else if (additionalStringResource != 0) {
                builder.append(" (" + resources.getString(additionalStringResource) + ")")
            }
        }
        // The builder itself is returned as the CharSequence; it is not converted to a String.
        return builder
    }

    fun withAdditionalText(additionalStringText: String): DescriptionContainer {
        hasAdditionalText = true
        this.additionalStringText = additionalStringText
        return this
    }

    fun withAdditionalText(additionalStringResource: Int): DescriptionContainer {
        hasAdditionalText = true
        this.additionalStringResource = additionalStringResource
        return this
    }

    companion object {

        private fun providePluralString(resources: Resources, resId: Int, itemCount: Double): String {
            // The plural form comes from the truncated count. So 1.5 selects the form for 1 but is
            // printed as "1.5".
            val intCount = itemCount.toInt()
            val unitString = resources.getQuantityString(resId, intCount)
            return (if (itemCount.isWhole()) intCount.toString() else itemCount.toString()) +
                    " " +
                    unitString
        }

        private fun provideCustomStringForSleep(resources: Resources, asleepSecs: Double): String {
            // For example, 5400 seconds gives 1.5 hours: hours becomes 1 and minutesSm 30.0, which
            // MathUtil.toInt turns into mins.
            val asleepHours = asleepSecs / 3600
            var hours: Int
            var mins: Int
            val hoursUnit: String
            val minsUnit: String
            val stringBuilder = StringBuilder()
            hours = asleepHours.toInt()
            val minutesSm = asleepHours % 1 * 60
            mins = MathUtil.toInt(minutesSm)
            // Both unit words are looked up before it is known which parts will be printed.
            hoursUnit = resources.getQuantityString(R.plurals.hour, hours)
            minsUnit = resources.getQuantityString(R.plurals.minute, mins)
            if (hours > 0) {
                stringBuilder.append(hours)
                    .append(" ")
                    .append(hoursUnit)
            }
            // Minutes are written when no hours were written or when minutes are positive. So 0
            // seconds still yields "0" plus the minute unit, while exactly 3600 yields hours
            // alone. trim removes the leading space.
            if (!stringBuilder.isNotEmpty() || mins > 0) {
                stringBuilder.append(" ")
                    .append(mins)
                    .append(" ")
                    .append(minsUnit)
            }
            return stringBuilder.toString().trim()
        }
    }
}

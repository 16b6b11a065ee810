/*
 * Builds the caption shown under a dashboard chart from a time frame, a last-update time and an
 * emptiness flag. The time frame becomes a day count once, at construction. provideDescription
 * then picks a year phrase, a days phrase or an empty-chart phrase from string resources. It
 * appends a last-update phrase when a time is known. equals compares the three inputs by value.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list.itemview.model

import android.content.res.Resources
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import org.joda.time.DateTime

class ChartDescriptionContainer(
    private val timeFrameType: TimeFrameType?,
    private val lastUpdated: DateTime?,
    private val isChartEmpty: Boolean
) {

    /**
     * A null or unlisted frame maps to -1, which provideDescription treats as having no range and
     * answers with the empty-chart text.
     */
    private val daysCount: Int = when (timeFrameType) {
        TimeFrameType.WEEKLY -> 7
        TimeFrameType.MONTHLY -> 30
        TimeFrameType.YEARLY -> 365
        else -> -1
    }

    fun provideDescription(resources: Resources): CharSequence {
        val stringBuilder = StringBuilder()
        if (daysCount >= 0 && !isChartEmpty) {
            // Only YEARLY's 365 exceeds 31, so it gets the fixed year text. WEEKLY instead formats
            // "7 " plus the plural unit chosen for 7 into the days text.
            if (daysCount > 31) {
                stringBuilder.append(resources.getString(R.string.origami_dashboard_chart_previous_year))
            } else {
                val unitString = resources.getQuantityString(R.plurals.day, daysCount)
                stringBuilder.append(resources.getString(R.string.origami_dashboard_chart_previous_days, daysCount.toString() + " " + unitString))
            }

            if (lastUpdated != null) {
                stringBuilder
                    .append(" ")
                    .append(
                        resources.getString(
                            R.string.origami_dashboard_chart_last_update,
                            TrackerDateUtil.getDashboardHeaderText(resources, lastUpdated)
                        )
                    )
            }
        } else {
            stringBuilder.append(resources.getString(R.string.origami_dashboard_chart_empty))
        }
        return stringBuilder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ChartDescriptionContainer) {
            return false
        }

        // Comparing millis and enum names means two DateTimes for the same instant in different
        // zones still count as equal.
        return isChartEmpty == other.isChartEmpty
                && lastUpdated?.millis == other.lastUpdated?.millis
                && timeFrameType?.name == other.timeFrameType?.name
    }
}

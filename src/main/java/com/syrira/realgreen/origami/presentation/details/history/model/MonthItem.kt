/*
 * A month node in the history tree, titled from its start date and with no subtitle. For display,
 * it shows only its weeks that contain items, or a single placeholder week when none do.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import android.content.res.Resources
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.details.history.arc.MultiLevelable
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import org.joda.time.DateTime

internal class MonthItem(dateTimeStart: DateTime?, level: Int) : HistoryItem(dateTimeStart, level) {

    // заглушка, которая показывается, если в месяце нет недель с днями
    private var fakeChildren = listOf<MultiLevelable<HistoryItem>>(
        WeekItem(null, level + 1)
            .apply {
                // The placeholder has no start date. It is indented one step deeper than its level
                // and shows a fixed no-data text in place of week dates.
                indent++
                textRes = R.string.origami_history_no_data
            }
    )

    override fun provideTitle(resources: Resources): String {
        return dateTimeStart?.let { TrackerDateUtil.getHistoryTitleTextForMonth(it) } ?: ""
    }

    override fun provideSubtitle(resources: Resources) = ""

    override fun provideChildrenForUi(): List<MultiLevelable<HistoryItem>> {
        val realChildren = realChildren
        // Weeks without children are dropped. If that would leave nothing, the placeholder built
        // at construction is returned instead of an empty list.
        return if (realChildren.any { it is WeekItem && it.hasChildren() }) {
            realChildren.filter { it is WeekItem && it.hasChildren() }
        } else {
            fakeChildren
        }
    }
}

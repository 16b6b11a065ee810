/*
 * A week node whose children are day items, kept unique per daily tracker and ordered newest
 * first. Its title is either a fixed string or a start–end date range. Its subtitle and its date
 * lookup both work on the children shown in the UI.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import android.content.res.Resources
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.origami.presentation.details.history.arc.MultiLevelable
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import org.joda.time.DateTime

internal class WeekItem(dateTimeStart: DateTime?, level: Int) : HistoryItem(dateTimeStart, level) {

    // если задан, в заголовке вместо дат недели показывается эта строка
    var textRes: Int? = null
    /**
     * A range title needs both this and dateTimeStart, unless textRes is set; otherwise the title
     * is empty.
     */
    var dateTimeEnd: DateTime? = null

    /**
     * Non-day children throw an IllegalArgumentException.
     */
    public override fun addToTop(child: HistoryItem) {
        if (child !is DayItem) throw IllegalArgumentException("Week items must contain only days")
        val realChildren = realChildren
        val indexOf = realChildren
            .filterIsInstance<DayItem>()
            .indexOfFirst { it.dailyTracker.id == child.dailyTracker.id }
        // A child whose tracker id is already present replaces that entry, so re-adding a day
        // never duplicates it. The index found among day items is used directly in realChildren,
        // which relies on every child being a DayItem.
        if (indexOf == -1) super.addToTop(child) else realChildren[indexOf] = child
        // Days are sorted newest first. For example, days on the 3rd and 5th end up as 5th, 3rd.
        if (realChildren.size > 1) realChildren.sortByDescending { (it as DayItem).dateTimeStart }
    }

    override fun provideTitle(resources: Resources): String {
        return when (val res = textRes) {
            null -> {
                val start = dateTimeStart
                val end = dateTimeEnd
                if (start != null && end != null) TrackerDateUtil.getHistoryTitleTextForWeek(start, end)
                else ""
            }
            else -> resources.getString(res)
        }
    }

    override fun provideSubtitle(resources: Resources): String {
        // Dummy days are excluded, so the subtitle describes only real tracker entries.
        val days = provideChildrenForUi().filterIsInstance<DayItem>().filter { !it.dailyTracker.isDummy }
        return DescriptionProvider.provideSubtitleForWeek(resources, days.map { it.dailyTracker })
    }

    fun getDayByDateOrNull(dateTime: DateTime?): DayItem? {
        // Days are matched by calendar date, not exact time. The result is null when no shown day
        // falls on that date.
        return provideChildrenForUi().filterIsInstance<DayItem>().find { DateUtil.isSameDate(it.dateTimeStart, dateTime) }
    }
}

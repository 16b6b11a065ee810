/*
 * A year node in the history tree, titled from its start date and with no subtitle. It accepts
 * only month items as children.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import android.content.res.Resources
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import org.joda.time.DateTime

internal class YearItem(dateTimeStart: DateTime?, level: Int) : HistoryItem(dateTimeStart, level) {
    public override fun addToTop(child: HistoryItem) {
        // Non-month children throw before the base addToTop runs, so they are never stored.
        if (child !is MonthItem) throw IllegalArgumentException("Year items must contain only months")
        super.addToTop(child)
    }

    override fun provideTitle(resources: Resources): String {
        return dateTimeStart?.let { TrackerDateUtil.getHistoryTitleTextForYear(it) } ?: ""
    }

    override fun provideSubtitle(resources: Resources) = ""
}

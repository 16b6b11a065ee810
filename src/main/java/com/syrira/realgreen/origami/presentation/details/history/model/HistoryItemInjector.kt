/*
 * Fills a history skeleton built by HistoryItemsGenerator with tracker entries. injectList first
 * pads each day of the updatable range that lacks a real daily with a dummy daily and a dummy
 * tracker item. It then routes every tracker whose date has a daily down the tree: year and month
 * items filter by date, and week items receive a day item holding a moment item. Finally, empty
 * top-level weeks are dropped. The passed map, tracker list and history list are all changed in
 * place.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import com.brisavio.models.tracker.MedicationMeasure
import com.syrira.realgreen.core.util.date.isInEditableRange
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.DummyTrackerDaily
import com.syrira.realgreen.origami.model.history.DummyTrackerItem
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import com.syrira.realgreen.origami.presentation.details.history.HistoryAdapter
import com.syrira.realgreen.origami.presentation.details.history.arc.MultilevelState
import org.joda.time.DateTime
import org.joda.time.Interval

object HistoryItemInjector {

    fun injectList(
        historyItems: MutableList<HistoryItem>,
        dailyTrackersMap: MutableMap<String, TrackerDaily>,
        trackers: MutableList<TrackerItem>,
        updatableDays: Int,
        trackerType: OrigamiTrackerType
    ): MutableList<HistoryItem> {
        // The range starts at midnight updatableDays days before today's midnight; for
        // updatableDays = 7 it begins a week before today.
        val maxDate = DateTime.now().withTimeAtStartOfDay()
                val historyRange = Interval(maxDate.minusDays(updatableDays), maxDate)
                // Days of the updatable range without a real daily tracker get dummy entries
                with(VegaSpecBuilder) { historyRange.toDateTimes(TimeUnit.DAY) }.toList().forEach { curDate ->
                    val tracker = dailyTrackersMap[curDate.toTrackerDateString()]
                    // A real daily is kept; a missing or dummy one is replaced by a fresh dummy
                    // that carries over the old greenDayValue, or 0 when there was none.
                    if (tracker == null || tracker.isDummy) {
                        val dummyDaily = DummyTrackerDaily(trackerType, curDate)
                        dummyDaily.greenDayValue = tracker?.greenDayValue ?: 0
                        // A missing daily gives greenDayValue 0, so its dummy moment is never
                        // creatable; a nonzero value must also fall inside the editable range.
                        val isCreatable = dummyDaily.greenDayValue != 0 && curDate.isInEditableRange(updatableDays)
                        val dummyTracker = DummyTrackerItem(trackerType, curDate, isCreatable, false)
                        dailyTrackersMap[curDate.toTrackerDateString()] = dummyDaily
                        // Dummy trackers join the list walked below, so they are injected exactly
                        // like real ones.
                        trackers.add(dummyTracker)
                    }
                }

                trackers.forEach { moment ->
                    val dateKey = moment.dateKey.toTrackerDateString()
                    // Trackers whose date has no daily in the map are skipped entirely.
                    if (dailyTrackersMap.containsKey(dateKey)) {
                        val daily = dailyTrackersMap[dateKey]!!
                        // Each tracker is offered to every top-level item; top-level weeks try a
                        // direct insert, while years and other items descend through injectItem.
                        historyItems.forEach { firstLevelItem ->
                            if (firstLevelItem is WeekItem) insertDay(firstLevelItem, daily, moment)
                            else injectItem(firstLevelItem, daily, moment)
                        }
                    }
                }


                // Only top-level weeks that ended up without children are removed; nested weeks
                // and empty years or months stay.
                historyItems.removeAll { it is WeekItem && !it.hasChildren() }

                return historyItems
    }

    private fun injectItem(
        item: HistoryItem,
        trackerDaily: TrackerDaily,
        tracker: TrackerItem
    ) {
        // A year whose start is null or whose year differs from the tracker's prunes this whole
        // branch.
        if (item is YearItem &&
            (item.dateTimeStart == null || item.dateTimeStart!!.year != tracker.dateKey.year)
        ) return

        // The same pruning applies to a month by month of year, so a month item only passes
        // trackers from its own month.
        if (item is MonthItem &&
            (item.dateTimeStart == null || item.dateTimeStart!!.monthOfYear != tracker.dateKey.monthOfYear)
        ) return


        // Week children get the insert; any other HistoryItem child is searched recursively with
        // the same filters.
        item.realChildren.forEach {
            if (it is WeekItem) insertDay(it, trackerDaily, tracker)
            else if (it is HistoryItem) injectItem(it, trackerDaily, tracker)
        }
    }

    private fun insertDay(
        weekItem: WeekItem,
        trackerDaily: TrackerDaily,
        tracker: TrackerItem
    ) {
        // Nothing happens unless the tracker date lies within the week's start and end, both
        // inclusive; a week with a null bound never matches.
        val isCurrentWeek = HistoryItemsGenerator.isCurrentWeek(
            weekItem.dateTimeStart,
            weekItem.dateTimeEnd,
            tracker.dateKey
        )

        if (isCurrentWeek) {
            // When a day item for this date already exists, the moment is added on top of it
            // instead of creating a second day.
            val dayItem = weekItem.getDayByDateOrNull(tracker.dateKey)
            if (dayItem != null) {
                val momentItem = MomentItem(tracker.dateKey, dayItem.level + 1, tracker)
                momentItem.indent = dayItem.indent + 1
                dayItem.addToTop(momentItem)

                // A lone moment makes the day SOLID_COLLAPSED unless its daily is a medication
                // group with a medication measure; a second moment turns SOLID_COLLAPSED back into
                // COLLAPSED, and any other state is kept.
                dayItem.expandedState =
                    if (dayItem.provideChildrenForUi().size == 1 && (
                                dayItem.dailyTracker.type != OrigamiTrackerType.MEDICATION_GROUP || dayItem.dailyTracker.measure !is MedicationMeasure
                                )
                    ) {
                        MultilevelState.SOLID_COLLAPSED
                    } else if (dayItem.expandedState == MultilevelState.SOLID_COLLAPSED) {
                        MultilevelState.COLLAPSED
                    } else dayItem.expandedState

                // The daily is replaced only after the state test, so that test still reads the
                // previous daily.
                dayItem.dailyTracker = trackerDaily
            } else {
                val newDayItem =
                    DayItem(
                        tracker.dateKey.withTimeAtStartOfDay(),
                        weekItem.level + 1,
                        trackerDaily
                    )

                // Under a TITLE week, which sits at top level, the day keeps the week's indent;
                // otherwise it goes one deeper, so a nested week with indent 2 gives a day at 3
                // and a moment at 4.
                newDayItem.indent = if (weekItem.historyViewType == HistoryAdapter.ItemType.TITLE) {
                    weekItem.indent
                } else {
                    weekItem.indent + 1
                }

                val newMomentItem = MomentItem(tracker.dateKey, newDayItem.level + 1, tracker)
                newMomentItem.indent = newDayItem.indent + 1

                newDayItem.addToTop(newMomentItem)

                weekItem.addToTop(newDayItem)
            }
        }
    }
}

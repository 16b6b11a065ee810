/*
 * Represents one day in the history list: a HistoryItem whose children are that day's MomentItem
 * entries, plus the day's TrackerDaily summary. addToTop keeps the children free of duplicate
 * tracker item ids and in a fixed order. The provide methods look at the children and the
 * collapsed state to decide whether the row acts as its single entry, which sets the row's title
 * and whether create, edit or delete is offered.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import android.content.res.Resources
import com.brisavio.models.tracker.MedicationMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.history.arc.MultilevelState
import org.joda.time.DateTime

class DayItem(
    dateTimeStart: DateTime?,
    level: Int,
    var dailyTracker: TrackerDaily
) : HistoryItem(dateTimeStart, level) {
    /**
     * Days start SOLID_COLLAPSED, and isSingleItem requires this state before a day can stand in
     * for its only entry.
     */
    override var expandedState: MultilevelState? =
        MultilevelState.SOLID_COLLAPSED

    /**
     * Children other than MomentItem are ignored. Locking on realChildren keeps the clear, replace
     * and sort steps together against other code that locks the same list.
     */
    override fun addToTop(child: HistoryItem) {
        if (child is MomentItem) {
            synchronized(realChildren) {
                val momentItems = realChildren.filterIsInstance<MomentItem>()
                // A dummy entry never sits next to real entries
                if ((child.trackerItem.isDummy && momentItems.any { !it.trackerItem.isDummy }) ||
                    momentItems.any { it.trackerItem.isDummy }) {
                    // Example: if a day holds one dummy and a real entry arrives, the dummy is
                    // dropped. If a day holds real entries and a dummy arrives, the real entries
                    // are dropped and the dummy stays alone.
                    realChildren.clear()
                }
                // A child whose id is already present replaces the old entry in place instead of
                // being added again. The sorts below cast every child to MomentItem, so the list
                // is expected to hold only MomentItem.
                val index = realChildren.filterIsInstance<MomentItem>().indexOfFirst { it.trackerItem.id == child.trackerItem.id }
                if (index == -1) {
                    super.addToTop(child)
                } else {
                    realChildren[index] = child
                }
                if (child.trackerItem.measure is MedicationMeasure) {
                    if (realChildren.size > 1) {
                        // If the new child is a medication, every child is cast to
                        // MedicationMeasure and sorted by medication name. A stable descending
                        // sort on dosage < medicationDosage then moves under-dosed entries first
                        // while keeping name order within each group. Example: A full, B under, C
                        // under ends as B, C, A.
                        realChildren.sortBy { ((it as MomentItem).trackerItem.measure as MedicationMeasure).medicationName }
                    }
                    if (realChildren.size > 1) {
                        realChildren.sortByDescending { with((it as MomentItem).trackerItem.measure as MedicationMeasure) { dosage < medicationDosage } }
                    }
                } else {
                    // Non-medication entries are ordered newest first by dateTimeStart.
                    realChildren.sortByDescending { (it as MomentItem).dateTimeStart }
                }

            }
        }
    }

    override fun provideTitle(resources: Resources): String {
        // A single-item day takes its title from its only child's tracker item; any other day
        // takes it from the daily summary.
        return if (isSingleItem()) {
            DescriptionProvider.provideTitleForSingleDay(
                resources,
                provideChildrenForUi().filterIsInstance<MomentItem>().map { it.trackerItem }.first(),
                dailyTracker
            )
        } else {
            DescriptionProvider.provideTitleForDay(resources, dailyTracker)
        }
    }

    override fun provideSubtitle(resources: Resources): String {
        return DescriptionProvider.provideSubtitleForDay(resources, provideChildrenForUi().filterIsInstance<MomentItem>().map { it.trackerItem })
    }

    /**
     * True only when the day is SOLID_COLLAPSED and has exactly one child. It is false if the day
     * is a MEDICATION_GROUP whose daily measure is a MedicationMeasure.
     */
    private fun isSingleItem(): Boolean {
        return expandedState == MultilevelState.SOLID_COLLAPSED &&
                provideChildrenForUi().size == 1 &&
                (dailyTracker.type != OrigamiTrackerType.MEDICATION_GROUP || dailyTracker.measure !is MedicationMeasure)
    }

    override fun provideDateKeyToCreateOrNull(): DateTime? {
        val trackerItem = provideChildrenForUi().filterIsInstance<MomentItem>().map { it.trackerItem }.firstOrNull()
        // The lone entry's dateKey is returned only when the entry is creatable; every other case
        // yields null.
        return if (isSingleItem() && trackerItem != null && trackerItem.isCreatable) { trackerItem.dateKey } else { null }
    }

    override fun provideTrackerItemToEditOrNull(): TrackerItem? {
        val trackerItem = provideChildrenForUi().filterIsInstance<MomentItem>().map { it.trackerItem }.firstOrNull()
        // Editing also excludes a MEDICATION_GROUP entry whose own measure is not a
        // MedicationMeasure, even when isSingleItem passes.
        return if (trackerItem != null && isSingleItem() && trackerItem.isEditable &&
            !(trackerItem.type == OrigamiTrackerType.MEDICATION_GROUP && trackerItem.measure !is MedicationMeasure)
        ) {
            trackerItem
        } else {
            null
        }
    }

    override fun provideTrackerItemToDeleteOrNull(): TrackerItem? {
        val trackerItem = provideChildrenForUi().filterIsInstance<MomentItem>().map { it.trackerItem }.firstOrNull()
        // Delete needs only the single-item check and isDeletable, without the medication group
        // exclusion that editing applies.
        return if (isSingleItem() && trackerItem != null && trackerItem.isDeletable) {
            trackerItem
        } else {
            null
        }
    }
}

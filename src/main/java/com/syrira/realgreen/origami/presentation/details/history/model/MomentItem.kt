/*
 * A leaf history entry wrapping a single TrackerItem. Its title and subtitle come from
 * DescriptionProvider. The action hooks return the tracker's date key, or the tracker itself, only
 * when the tracker's creatable, editable or deletable flag allows it.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import android.content.res.Resources
import com.brisavio.models.tracker.MedicationMeasure
import com.syrira.realgreen.origami.model.history.TrackerItem
import org.joda.time.DateTime

class MomentItem(
    dateTimeStart: DateTime?,
    level: Int,
    val trackerItem: TrackerItem
) : HistoryItem(dateTimeStart, level) {

    override fun provideTitle(resources: Resources): String {
        return DescriptionProvider.provideTitleForMoment(resources, trackerItem)
    }

    override fun provideSubtitle(resources: Resources): String {
        return DescriptionProvider.provideSubtitleForMoment(resources, trackerItem)
    }

    /**
     * Dummy trackers from HistoryItemInjector are creatable only when their day has a nonzero
     * greenDayValue and lies within the editable range.
     */
    override fun provideDateKeyToCreateOrNull(): DateTime? =
        if (trackerItem.isCreatable) trackerItem.dateKey else null

    override fun provideTrackerItemToEditOrNull(): TrackerItem? =
        if (trackerItem.isEditable) trackerItem else null

    override fun provideTrackerItemToDeleteOrNull(): TrackerItem? =
        when {
            !trackerItem.isDeletable -> null
            // A medication measure with dosage 0.0 is withheld from deletion even when the tracker
            // is flagged deletable.
            trackerItem.measure is MedicationMeasure && (trackerItem.measure as MedicationMeasure).dosage == 0.0 -> null
            else -> trackerItem
        }
}

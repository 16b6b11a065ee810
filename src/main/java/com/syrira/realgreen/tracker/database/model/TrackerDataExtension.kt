/*
 * Decides whether a tracker entry counts as automatically tracked. Types that cannot be automatic
 * never are. For today's date the stored steps or sleep preference decides, and for other dates
 * the entry's source decides.
 */
package com.syrira.realgreen.tracker.database.model

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.date.isToday
import org.joda.time.DateTime

fun TrackerData.isAutomatic(date: DateTime): Boolean {
    val trackerType: TrackerType? = if (type != null) TrackerType.get(type) else null
    if (trackerType == null || !trackerType.isCanBeAutomatic)
        return false

    return when {
        // Today's entries ignore their source, and only STEPS and SLEEP can be automatic.
        date.isToday() -> when (trackerType) {
            TrackerType.STEPS -> TrackerPreferenceStore.getRepo().isStepsAutoTracked()
            TrackerType.SLEEP -> TrackerPreferenceStore.getRepo().isSleepAutoTracked()
            else -> false
        }
        // Entries sourced from Syrira or entered by the user are not automatic
        source != null -> !Source.SourceType.SYRIRA.name.equals(source?.sourceType, true)
                && !Source.SourceType.USER.name.equals(source?.sourceType, true)
        else -> true
    }
}

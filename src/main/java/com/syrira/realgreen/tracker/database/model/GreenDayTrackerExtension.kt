/*
 * Decides whether a green day tracker was tracked automatically, using stored preferences for
 * today and its nested trackers for other dates. isManual and isDue build on that check, and isDue
 * also looks at the tracker value and the medication configuration. compareWith orders trackers by
 * a weight that comes from the risk display color key when one is present.
 */
package com.syrira.realgreen.tracker.database.model

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.date.isToday
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import com.syrira.realgreen.tracker.tool.realminteraction.getMedicationSettings
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime

/**
 * Check if Green Day Tracker(GDT) was recorded automatically
 */
fun GreenDayTracker.isAutomatic(date: DateTime): Boolean {
    if (type == null || !type!!.isCanBeAutomatic) {
        return false
    }
    // For today, only STEPS and SLEEP consult the stored auto-tracking flags, and any other type
    // counts as not automatic.
    if (date.isToday()) {
        return when (type) {
            TrackerType.STEPS -> TrackerPreferenceStore.getRepo().isStepsAutoTracked()
            TrackerType.SLEEP -> TrackerPreferenceStore.getRepo().isSleepAutoTracked()
            else -> false
        }
    }
    // For other dates, the tracker is automatic only if its nested list is non-empty and every
    // entry is automatic, so a null or empty list means manual.
    return trackers?.let { it.isNotEmpty() && it.all { it.isAutomatic(date) } } ?: false
}

/**
 * Opposite of [GreenDayTracker.isAutomatic]
 */
fun GreenDayTracker.isManual(date: DateTime) = !isAutomatic(date)

/**
 * Check if Green Day Tracker(GDT) has any tracker data recorded for [date]
 */
fun GreenDayTracker.hasAnyTrackerOfDate(date: DateTime) =
    trackers?.let { it.isNotEmpty() && it.any { it.dateKey == TrackerUtil.dateFormatted(date) } } ?: false

/**
 * Opposite of [GreenDayTracker.hasAnyTrackerOfDate]
 */
fun GreenDayTracker.hasNoTrackerOfDate(date: DateTime) = !hasAnyTrackerOfDate(date)

/**
 * Check if one Green Day Tracker(GDT) is due
 * Check medication settings or manual tracking status based on tracker type
 */
fun GreenDayTracker.isDue(configuration: GdtConfigurationRecord?) = when {
    // A null configuration or missing medication settings leaves a medication group not due, even
    // when its value is 3.
    type == TrackerType.MEDICATION_GROUP && (value == 3) && configuration?.getMedicationSettings() != null -> true
    type != TrackerType.MEDICATION_GROUP && value == 0 && isManual(DateTime.now()) && hasNoTrackers() -> true
    else -> false
}

/**
 * A risk display color key takes precedence over the raw value, and an unrecognized key string
 * still resolves to MEDIUM, which has weight 0.
 */
private fun GreenDayTracker.getValueForSorting(): Int {
    return if (riskStratificationDisplay?.colorKey != null) {
        ColorKey.fromString(riskStratificationDisplay?.colorKey).valueEquivalent
    } else {
        value
    }
}

/**
 * Compare with other GDT [tracker] by value
 */
fun GreenDayTracker.compareWith(tracker: GreenDayTracker): Int {
    val thisValue = this.getValueForSorting()
    val otherValue = tracker.getValueForSorting()

    // Zero weights sort first, then higher weights come before lower ones; for example, 5 against
    // 2 gives -3, so this tracker comes first. Ties fall back to type order, which needs both
    // types to be non-null.
    return when {
        thisValue == 0 && otherValue == 0 -> this.type!!.type.compareTo(tracker.type!!.type)
        otherValue == 0 -> 1
        thisValue == 0 -> -1
        else -> return (otherValue - thisValue)
            .let {
                if (it == 0) {
                    this.type!!.type.compareTo(tracker.type!!.type)
                } else {
                    it
                }
            }
    }
}

/*
 * Common base for tracker history entries: it holds an id, date key and version, plus a measure
 * and tracker type that each subclass supplies.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.Measure
import com.syrira.realgreen.origami.model.OrigamiTrackerType

import org.joda.time.DateTime

abstract class TrackerHistoryBaseItem(
        val id: String,
        val dateKey: DateTime,
        val version: GreenDayTracker.Version) {

    open var isDummy: Boolean = false

    abstract val measure: Measure

    abstract val type: OrigamiTrackerType
}

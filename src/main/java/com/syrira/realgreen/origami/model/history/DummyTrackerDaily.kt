/*
 * Builds a placeholder daily entry for a tracker type and day that has no data. It has a green-day
 * value of zero, version V2 and no risk display, and it carries a DummyMeasure for that day.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.DummyMeasure
import com.brisavio.models.tracker.Measure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime
import java.util.Objects

/**
 * The id is Objects.hash of "dummy", type and dateKey, turned into a String. Equal type and
 * dateKey pairs therefore always produce the same id.
 */
class DummyTrackerDaily(
    override val type: OrigamiTrackerType,
    dateKey: DateTime
) : TrackerDaily(
    Objects.hash("dummy", type, dateKey).toString(),
    dateKey, 0, GreenDayTracker.Version.V2,
    null
) {
    override var isDummy = true
    override val measure: Measure = DummyMeasure.create(dateKey)
}

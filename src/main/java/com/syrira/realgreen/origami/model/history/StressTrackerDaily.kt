/*
 * Represents one day's stress summary in the history. The shared day fields go to TrackerDaily,
 * and the measure is built once during construction from the moment and the stress level, which
 * are not kept as separate properties.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.StressMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class StressTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?,
    moment: DateTime,
    stressLevel: Int
) : TrackerDaily(
    id = id,
    dateKey = dateKey,
    greenDayValue = greenDayValue,
    version = version,
    riskStratificationDisplay = riskStratificationDisplay
) {

    override val measure = StressMeasure.create(moment, stressLevel)
    override val type = OrigamiTrackerType.STRESS
}

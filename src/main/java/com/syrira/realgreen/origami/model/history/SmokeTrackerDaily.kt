/*
 * Represents one day's smoking summary under the SMOKE tracker type. The shared daily fields go to
 * TrackerDaily, and moment and smokeLevel build the SmokeMeasure exposed as measure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.SmokeMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class SmokeTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?,
    moment: DateTime,
    smokeLevel: Int
) : TrackerDaily(
    id = id,
    dateKey = dateKey,
    greenDayValue = greenDayValue,
    version = version,
    riskStratificationDisplay = riskStratificationDisplay
) {
    /**
     * smokeLevel is passed to the measure under the name value.
     */
    override val measure = SmokeMeasure.create(
        moment = moment,
        value = smokeLevel
    )
    override val type = OrigamiTrackerType.SMOKE
}

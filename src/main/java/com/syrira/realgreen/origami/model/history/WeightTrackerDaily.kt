/*
 * Builds a daily weight summary on top of TrackerDaily. The shared identity, date, green-day and
 * risk values go to the superclass, while the type is fixed to weight and the measure is built
 * from the moment, body weight and unit.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.WeightMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class WeightTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?,
    moment: DateTime,
    bodyWeight: Double,
    unit: String
) : TrackerDaily(
    id,
    dateKey,
    greenDayValue,
    version,
    riskStratificationDisplay,
) {
    override val type: OrigamiTrackerType = OrigamiTrackerType.WEIGHT
    /**
     * The measure is built once, at construction, from the constructor arguments.
     */
    override val measure: WeightMeasure = WeightMeasure.create(
        moment = moment,
        value = bodyWeight,
        unit = unit
    )
}

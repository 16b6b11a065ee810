/*
 * Represents one day's fitness summary. The id, date, green-day value, version and optional risk
 * display go to the TrackerDaily base class. moment and fitnessLevel are used only once, to build
 * the FitnessMeasure exposed as measure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.FitnessMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class FitnessTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?,
    moment: DateTime,
    fitnessLevel: Int
) : TrackerDaily(
    id = id,
    dateKey = dateKey,
    greenDayValue = greenDayValue,
    version = version,
    riskStratificationDisplay = riskStratificationDisplay
) {
    override val measure = FitnessMeasure.create(
        moment = moment,
        fitnessLevel = fitnessLevel
    )
    /**
     * This fixed type, FITNESS, is what sets this record apart from the other daily records in
     * this package.
     */
    override val type = OrigamiTrackerType.FITNESS
}

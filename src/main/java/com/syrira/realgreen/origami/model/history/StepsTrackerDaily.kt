/*
 * Represents one day's steps summary in the history, with its green-day value and optional risk
 * display passed to TrackerDaily. The step measure comes from whichever secondary constructor is
 * used: one takes an interval with a start and an end, the other a single moment.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.StepsMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class StepsTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?
) : TrackerDaily(
    id = id,
    dateKey = dateKey,
    greenDayValue = greenDayValue,
    version = version,
    riskStratificationDisplay = riskStratificationDisplay
) {

    /**
     * This is lateinit because only the secondary constructors assign it. An object built through
     * the primary constructor alone throws UninitializedPropertyAccessException when measure is
     * read.
     */
    override lateinit var measure: StepsMeasure
    override val type = OrigamiTrackerType.STEPS

    constructor(
        id: String,
        dateKey: DateTime,
        greenDayValue: Int,
        version: GreenDayTracker.Version,
        riskStratificationDisplay: RiskStratificationDisplay?,
        start: DateTime,
        end: DateTime,
        steps: Int
    ) : this(id = id, dateKey = dateKey, greenDayValue = greenDayValue, version = version, riskStratificationDisplay = riskStratificationDisplay) {
        // This runs after the primary constructor has finished, so the base fields are already set
        // when the measure is created.
        this.measure = StepsMeasure.create(start, end, steps)
    }

    constructor(
        id: String,
        dateKey: DateTime,
        greenDayValue: Int,
        version: GreenDayTracker.Version,
        riskStratificationDisplay: RiskStratificationDisplay?,
        moment: DateTime,
        steps: Int
    ) : this(id = id, dateKey = dateKey, greenDayValue = greenDayValue, version = version, riskStratificationDisplay = riskStratificationDisplay) {
        this.measure = StepsMeasure.create(moment, steps)
    }
}

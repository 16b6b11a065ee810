/*
 * Represents one day's relationship summary. The shared daily fields go to TrackerDaily, and
 * moment and the relationship score build the RelationshipMeasure exposed as measure, under the
 * RELATIONSHIP tracker type.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.RelationshipMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class RelationshipTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?,
    moment: DateTime,
    relationship: Int
) : TrackerDaily(
    id = id,
    dateKey = dateKey,
    greenDayValue = greenDayValue,
    version = version,
    riskStratificationDisplay = riskStratificationDisplay
) {
    /**
     * The relationship value is used only for the measure and is not stored as a separate field.
     */
    override val measure = RelationshipMeasure.create(
        moment = moment,
        relationship = relationship
    )
    override val type = OrigamiTrackerType.RELATIONSHIP
}

/*
 * Builds the daily alcohol history entry: the shared daily fields go up to TrackerDaily, and the
 * drink count with its moment is wrapped in an AlcoholMeasure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.AlcoholMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class AlcoholTrackerDaily(
  id: String,
  dateKey: DateTime,
  greenDayValue: Int,
  version: GreenDayTracker.Version,
  riskStratificationDisplay: RiskStratificationDisplay?,
  moment: DateTime,
  alcoholUse: Int
) : TrackerDaily(id, dateKey, greenDayValue, version, riskStratificationDisplay) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.ALCOHOL
  /**
   * The measure is created once, when the object is built, and the property is never reassigned.
   */
  override val measure: AlcoholMeasure = AlcoholMeasure.create(moment, alcoholUse)
}

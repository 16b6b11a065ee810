/*
 * Builds the daily cholesterol history entry: the common daily fields pass to TrackerDaily, and
 * the value, unit and moment form a CholesterolMeasure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.CholesterolMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class CholesterolTrackerDaily(
  id: String,
  dateKey: DateTime,
  greenDayValue: Int,
  version: GreenDayTracker.Version,
  riskStratificationDisplay: RiskStratificationDisplay?,
  moment: DateTime,
  value: Double,
  unit: String
) : TrackerDaily(id, dateKey, greenDayValue, version, riskStratificationDisplay) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.CHOLESTEROL
  /**
   * Created once at construction from the constructor arguments; the unit string is passed through
   * unchanged.
   */
  override val measure: CholesterolMeasure = CholesterolMeasure.create(moment, value, unit)
}

/*
 * Builds the daily blood glucose history entry: the common daily fields pass to TrackerDaily, and
 * the reading, its unit and its moment are combined into a BloodGlucoseMeasure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.BloodGlucoseMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class BloodGlucoseTrackerDaily(
  id: String,
  dateKey: DateTime,
  greenDayValue: Int,
  version: GreenDayTracker.Version,
  riskStratificationDisplay: RiskStratificationDisplay?,
  moment: DateTime,
  bloodGlucose: Double,
  unit: String
) : TrackerDaily(id, dateKey, greenDayValue, version, riskStratificationDisplay) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.BLOOD_GLUCOSE
  /**
   * Evaluated once at construction, so the measure matches the constructor arguments and the
   * property is not reassigned afterwards.
   */
  override val measure: BloodGlucoseMeasure = BloodGlucoseMeasure.create(moment, bloodGlucose, unit)
}

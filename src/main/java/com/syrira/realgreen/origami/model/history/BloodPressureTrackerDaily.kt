/*
 * Builds the daily blood pressure history entry: the common daily fields go to TrackerDaily, and
 * both readings, each with its own unit, become a single BloodPressureMeasure taken at one moment.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.BloodPressureMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class BloodPressureTrackerDaily(
  id: String,
  dateKey: DateTime,
  greenDayValue: Int,
  version: GreenDayTracker.Version,
  riskStratificationDisplay: RiskStratificationDisplay?,
  moment: DateTime,
  valueSystolic: Double,
  unitSystolic: String,
  valueDiastolic: Double,
  unitDiastolic: String
) : TrackerDaily(id, dateKey, greenDayValue, version, riskStratificationDisplay) {
  override val type: OrigamiTrackerType = OrigamiTrackerType.BLOOD_PRESSURE
  /**
   * The argument order is systolic value, systolic unit, diastolic value, diastolic unit; swapping
   * any pair would silently mislabel the readings, because all four are plain Double or String.
   */
  override val measure: BloodPressureMeasure =
    BloodPressureMeasure.create(moment, valueSystolic, unitSystolic, valueDiastolic, unitDiastolic)
}

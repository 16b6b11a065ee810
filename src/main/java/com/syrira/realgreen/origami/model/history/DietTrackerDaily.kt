/*
 * Builds the daily diet history entry: the common daily fields go to TrackerDaily, and the meal
 * type, quality and quantity form a DietMeasure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.DietMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.type.MealType
import org.joda.time.DateTime

class DietTrackerDaily(
  id: String,
  dateKey: DateTime,
  greenDayValue: Int,
  version: GreenDayTracker.Version,
  riskStratificationDisplay: RiskStratificationDisplay?,
  moment: DateTime,
  mealType: MealType,
  mealQuality: Int,
  mealQuantity: Int
) : TrackerDaily(id, dateKey, greenDayValue, version, riskStratificationDisplay) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.DIET
  /**
   * The measure receives mealType.name, the enum constant's name as a String. Renaming a MealType
   * constant therefore changes what the measure holds.
   */
  override val measure: DietMeasure =
    DietMeasure.create(moment, mealType.name, mealQuality, mealQuantity)
}

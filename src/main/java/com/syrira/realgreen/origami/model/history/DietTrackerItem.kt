/*
 * Models one logged meal. Metadata passes to TrackerItem, and the meal fields build a DietMeasure.
 * It is the only item shown that keeps isInEditableRange as its own field, and it uses that field
 * to decide editability.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.DietMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import com.syrira.realgreen.tracker.type.MealType
import org.joda.time.DateTime
import java.util.EnumMap

class DietTrackerItem(
  id: String, extId: String,
  dateKey: DateTime, createdDate: DateTime, updatedDate: DateTime, channelType: ChannelType,
  override val source: String,
  moment: DateTime,
  private val mealType: MealType,
  private val mealQuality: Int,
  private val mealQuantity: Int,
  private val isInEditableRange: Boolean,
  isLegacyItem: Boolean,
  version: GreenDayTracker.Version
) : TrackerItem(
  id, extId, dateKey, createdDate, updatedDate, channelType, isInEditableRange, isLegacyItem,
  version
) {
  override val type: OrigamiTrackerType = OrigamiTrackerType.DIET
  /**
   * The meal type is passed as its enum name String, while the edit map below keeps the enum value
   * itself.
   */
  override val measure: DietMeasure =
    DietMeasure.create(moment, mealType.name, mealQuality, mealQuantity)

  // region Edit trackers
  override fun provideValuesForEdit(): EnumMap<SubmissionMeasurementType, Any> {
    // Returns a new map with three entries: the MealType enum, the quantity and the quality. Keys
    // come out in SubmissionMeasurementType declaration order, whatever order they are put in.
    val valuesMap = EnumMap<SubmissionMeasurementType, Any>(SubmissionMeasurementType::class.java)
    valuesMap[SubmissionMeasurementType.DIET_MEAL_TYPE] = mealType
    valuesMap[SubmissionMeasurementType.DIET_MEAL_QUANTITY] = mealQuantity
    valuesMap[SubmissionMeasurementType.DIET_MEAL_QUALITY] = mealQuality
    return valuesMap
  }

  /**
   * Recomputed on each read. Editability depends only on the constructor's isInEditableRange flag,
   * so isLegacyItem has no effect on it here.
   */
  override val isEditable get() = isInEditableRange
  // endregion
}

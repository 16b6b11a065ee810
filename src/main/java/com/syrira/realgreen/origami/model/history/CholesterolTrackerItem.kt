/*
 * Models one logged cholesterol entry. Metadata goes to TrackerItem, and the value and unit build
 * a CholesterolMeasure. The raw value is kept as a private field so that the edit map can return
 * it.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.CholesterolMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import org.joda.time.DateTime
import java.util.EnumMap

class CholesterolTrackerItem(
  id: String,
  extId: String,
  dateKey: DateTime,
  createdDate: DateTime,
  updatedDate: DateTime,
  channelType: ChannelType,
  override val source: String,
  moment: DateTime,
  private val value: Double,
  unit: String,
  isInEditableRange: Boolean,
  isLegacyItem: Boolean,
  version: GreenDayTracker.Version
) : TrackerItem(
  id, extId, dateKey, createdDate, updatedDate, channelType, isInEditableRange, isLegacyItem, version
) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.CHOLESTEROL
  override val measure: CholesterolMeasure = CholesterolMeasure.create(moment, value, unit)

  // region Edit trackers
  override fun provideValuesForEdit(): EnumMap<SubmissionMeasurementType, Any> {
    // Produces a new map on each call. The single value is always stored under CHOLESTEROL_TOTAL,
    // and the unit is not included.
    val valuesMap = EnumMap<SubmissionMeasurementType, Any>(SubmissionMeasurementType::class.java)
    valuesMap[SubmissionMeasurementType.CHOLESTEROL_TOTAL] = value
    return valuesMap
  }
  // endregion
}

/*
 * Models one logged blood glucose entry. Record metadata passes to TrackerItem, and the reading
 * and its unit become a BloodGlucoseMeasure. The raw reading is kept as a private field so that
 * provideValuesForEdit can return it.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.BloodGlucoseMeasure
import com.brisavio.models.tracker.ChannelType
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import org.joda.time.DateTime
import java.util.EnumMap

class BloodGlucoseTrackerItem(
  id: String, extId: String,
  dateKey: DateTime, createdDate: DateTime, updatedDate: DateTime, channelType: ChannelType,
  override val source: String, moment: DateTime,
  private val bloodGlucose: Double,
  unit: String, isInEditableRange: Boolean,
  isLegacyItem: Boolean,
  version: GreenDayTracker.Version
) : TrackerItem(
  id, extId, dateKey, createdDate, updatedDate, channelType, isInEditableRange, isLegacyItem,
  version
) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.BLOOD_GLUCOSE
  override val measure: BloodGlucoseMeasure =
    BloodGlucoseMeasure.create(moment, bloodGlucose, unit)

  /**
   * Returns a new map that always stores the reading under BLOOD_GLUCOSE_FASTING. No unit entry is
   * added, so the editor receives only the bare number, for example 5.4 and not 5.4 with its unit.
   */
  override fun provideValuesForEdit(): EnumMap<SubmissionMeasurementType, Any> {
    val valuesMap = EnumMap<SubmissionMeasurementType, Any>(SubmissionMeasurementType::class.java)
    valuesMap[SubmissionMeasurementType.BLOOD_GLUCOSE_FASTING] = bloodGlucose
    return valuesMap
  }
}

/*
 * Models one logged blood pressure entry. Record metadata goes to TrackerItem, and the two
 * readings and their units form a BloodPressureMeasure. Both raw values are kept privately so that
 * the edit form can be filled in.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.BloodPressureMeasure
import com.brisavio.models.tracker.ChannelType
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import org.joda.time.DateTime
import java.util.EnumMap

class BloodPressureTrackerItem(
  id: String, extId: String,
  dateKey: DateTime, createdDate: DateTime, updatedDate: DateTime,
  channelType: ChannelType, override val source: String, moment: DateTime,
  private val valueSystolic: Double,
  unitSystolic: String,
  private val valueDiastolic: Double,
  unitDiastolic: String, isInEditableRange: Boolean, isLegacyItem: Boolean,
  version: GreenDayTracker.Version
) : TrackerItem(
  id, extId, dateKey, createdDate, updatedDate, channelType, isInEditableRange, isLegacyItem,
  version
) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.BLOOD_PRESSURE
  override val measure: BloodPressureMeasure =
    BloodPressureMeasure.create(moment, valueSystolic, unitSystolic, valueDiastolic, unitDiastolic)

  /**
   * Returns a new map with two entries, the systolic value and the diastolic value, under their
   * own keys. For a reading of 120 over 80, it maps BLOOD_PRESSURE_SYSTOLIC to 120.0 and
   * BLOOD_PRESSURE_DIASTOLIC to 80.0. Units are left out.
   */
  override fun provideValuesForEdit(): EnumMap<SubmissionMeasurementType, Any> {
    val valuesMap = EnumMap<SubmissionMeasurementType, Any>(SubmissionMeasurementType::class.java)
    valuesMap[SubmissionMeasurementType.BLOOD_PRESSURE_SYSTOLIC] = valueSystolic
    valuesMap[SubmissionMeasurementType.BLOOD_PRESSURE_DIASTOLIC] = valueDiastolic
    return valuesMap
  }
}

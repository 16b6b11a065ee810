/*
 * Models one logged alcohol entry for history. Record metadata goes to TrackerItem, and the drink
 * count and moment become an AlcoholMeasure. The raw count is also kept privately so that an edit
 * form can be filled in later.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.AlcoholMeasure
import com.brisavio.models.tracker.ChannelType
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import org.joda.time.DateTime
import java.util.EnumMap

class AlcoholTrackerItem(
  id: String, extId: String, dateKey: DateTime, createdDate: DateTime, updatedDate: DateTime,
  channelType: ChannelType, override val source: String, moment: DateTime,
  private val alcoholUse: Int, isInEditableRange: Boolean, isLegacyItem: Boolean,
  version: GreenDayTracker.Version
) : TrackerItem(
  id, extId, dateKey, createdDate, updatedDate, channelType, isInEditableRange, isLegacyItem,
  version
) {

  override val type: OrigamiTrackerType = OrigamiTrackerType.ALCOHOL
  override val measure: AlcoholMeasure = AlcoholMeasure.create(moment, alcoholUse)

  /**
   * Builds a new map on each call, holding only the drink count under ALCOHOL_DRINKS. Because the
   * map is fresh and its value is an Int, a caller that changes the map does not alter this item.
   */
  override fun provideValuesForEdit(): EnumMap<SubmissionMeasurementType, Any> {
    val valuesMap = EnumMap<SubmissionMeasurementType, Any>(SubmissionMeasurementType::class.java)
    valuesMap[SubmissionMeasurementType.ALCOHOL_DRINKS] = alcoholUse
    return valuesMap
  }
}

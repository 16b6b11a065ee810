/*
 * Represents one weight entry in the history as a TrackerItem. The id, dates, channel, edit flags
 * and version go to the base class, and this type adds the weight measure and the values used for
 * editing. The measure is built once, at construction, from moment, bodyWeight and unit, while the
 * edit map is rebuilt on every call.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.WeightMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import java.util.EnumMap
import org.joda.time.DateTime

class WeightTrackerItem(
    id: String,
    extId: String,
    dateKey: DateTime,
    createdDate: DateTime,
    updatedDate: DateTime,
    channelType: ChannelType,
    override val source: String,
    moment: DateTime,
    private val bodyWeight: Double,
    unit: String,
    isInEditableRange: Boolean,
    isLegacyItem: Boolean,
    version: GreenDayTracker.Version
) : TrackerItem(id, extId, dateKey, createdDate, updatedDate, channelType, isInEditableRange, isLegacyItem, version) {

    override val measure = WeightMeasure.create(moment, bodyWeight, unit)
    override val type = OrigamiTrackerType.WEIGHT

    /**
     * Only the WEIGHT key is filled, with the raw bodyWeight, and the unit is not put in the map.
     */
    override fun provideValuesForEdit(): EnumMap<SubmissionMeasurementType, Any> {
        return EnumMap<SubmissionMeasurementType, Any>(SubmissionMeasurementType::class.java).apply {
            this[SubmissionMeasurementType.WEIGHT] = bodyWeight
        }
    }
}

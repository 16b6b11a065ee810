/*
 * Represents one smoke entry in the tracker history. The shared identity, date, channel and edit
 * flags go to TrackerItem, while this class keeps the source and the smoke level. The same
 * smokeLevel feeds both the measure and the values offered for editing, so the two cannot drift
 * apart.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.SmokeMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import org.joda.time.DateTime

class SmokeTrackerItem(
    id: String,
    extId: String,
    dateKey: DateTime,
    createdDate: DateTime,
    updatedDate: DateTime,
    channelType: ChannelType,
    override val source: String,
    moment: DateTime,
    private val smokeLevel: Int,
    isInEditableRange: Boolean,
    isLegacyItem: Boolean,
    version: GreenDayTracker.Version
) : TrackerItem(
    id = id,
    extId = extId,
    dateKey = dateKey,
    createdDate = createdDate,
    updatedDate = updatedDate,
    channelType = channelType,
    isInEditableRange = isInEditableRange,
    isLegacyItem = isLegacyItem,
    version = version
) {
    /**
     * Built once during construction from moment and smokeLevel. Both are fixed, so the measure
     * never changes afterwards.
     */
    override val measure = SmokeMeasure.create(moment, smokeLevel)
    override val type = OrigamiTrackerType.SMOKE

    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any> {
        return EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any>(TrackerMeasurement.SubmissionMeasurementType::class.java).apply {
            this[TrackerMeasurement.SubmissionMeasurementType.SMOKE_CIGARETTES] = smokeLevel
        }
    }


}

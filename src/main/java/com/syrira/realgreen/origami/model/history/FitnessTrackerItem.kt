/*
 * Represents one fitness entry in the history. Record metadata is passed to TrackerItem, and
 * moment and fitness level are wrapped in a FitnessMeasure. The entry can be edited only while it
 * is in the editable range, and provideValuesForEdit hands back the stored level keyed for
 * resubmission.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.FitnessMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import org.joda.time.DateTime

class FitnessTrackerItem(
        id: String,
        extId: String,
        dateKey: DateTime,
        createdDate: DateTime,
        updatedDate: DateTime,
        channelType: ChannelType,
        override val source: String,
        moment: DateTime,
        private val fitnessLevel: Int,
        private val isInEditableRange: Boolean,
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
    override val measure = FitnessMeasure.create(
            moment = moment,
            fitnessLevel = fitnessLevel
    )
    override val type = OrigamiTrackerType.FITNESS

    /**
     * Reads the constructor flag directly; the flag is fixed at construction, so editability does
     * not change over the item's life.
     */
    override val isEditable
        get() = isInEditableRange

    /**
     * Builds a fresh map with the single key FITNESS_LEVEL; every other submission type is absent
     * from the map, not present with a null value.
     */
    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?> {
        val values = EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?>(TrackerMeasurement.SubmissionMeasurementType::class.java)
        values[TrackerMeasurement.SubmissionMeasurementType.FITNESS_LEVEL] = fitnessLevel
        return values
    }
}

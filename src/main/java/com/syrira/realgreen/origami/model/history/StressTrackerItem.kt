/*
 * Represents one stress entry in the tracker history, keeping the source, the stress level and its
 * own copy of the editable-range flag. The level drives both the measure built during construction
 * and the single STRESS_LEVEL value offered for editing.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StressMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import org.joda.time.DateTime

class StressTrackerItem(
    id: String,
    extId: String,
    dateKey: DateTime,
    createdDate: DateTime,
    updatedDate: DateTime,
    channelType: ChannelType,
    override val source: String,
    moment: DateTime,
    private val stressLevel: Int,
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

    override val measure = StressMeasure.create(moment, stressLevel)
    override val type = OrigamiTrackerType.STRESS

    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any> {
        return EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any>(TrackerMeasurement.SubmissionMeasurementType::class.java).apply {
            this[TrackerMeasurement.SubmissionMeasurementType.STRESS_LEVEL] = stressLevel
        }
    }


    /**
     * Editability here rests only on the isInEditableRange flag given at construction.
     * isLegacyItem and version are passed to TrackerItem but play no part in this getter.
     */
    override val isEditable: Boolean get() {
        return isInEditableRange
    }
}

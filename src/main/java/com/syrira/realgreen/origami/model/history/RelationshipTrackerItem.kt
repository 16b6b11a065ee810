/*
 * Represents one relationship entry in the history. Record metadata goes to TrackerItem, and
 * moment and the relationship score build a RelationshipMeasure. Unlike the fitness and medication
 * items, it does not override isEditable, so editability comes from TrackerItem.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.RelationshipMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import org.joda.time.DateTime

/**
 * isInEditableRange is a plain constructor parameter here, passed only to the base class and not
 * kept as a property of this class.
 */
class RelationshipTrackerItem(
        id: String,
        extId: String,
        dateKey: DateTime,
        createdDate: DateTime,
        updatedDate: DateTime,
        channelType: ChannelType,
        override val source: String,
        moment: DateTime,
        private val relationship: Int,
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
    override val measure = RelationshipMeasure.create(
            moment = moment,
            relationship = relationship
    )
    override val type = OrigamiTrackerType.RELATIONSHIP

    /**
     * Builds a fresh map with the single key RELATIONSHIP_LEVEL, holding the stored integer score;
     * every other submission type is absent from the map.
     */
    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?> {
        val values = EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?>(TrackerMeasurement.SubmissionMeasurementType::class.java)
        values[TrackerMeasurement.SubmissionMeasurementType.RELATIONSHIP_LEVEL] = relationship
        return values
    }
}

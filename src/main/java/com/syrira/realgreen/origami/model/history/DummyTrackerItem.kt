/*
 * Builds a placeholder history entry for a tracker type and day that has no recorded data, filling
 * every base-class field from the type and date alone. It reports itself as creatable but not
 * editable, and its edit map is empty, so an edit started from it begins with blank values.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.DummyMeasure
import com.brisavio.models.tracker.Measure
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import java.util.Objects
import java.util.UUID
import org.joda.time.DateTime

/**
 * extId is a fresh random UUID for each instance, so two dummies for the same type and date share
 * an id but differ in extId.
 */
class DummyTrackerItem(
        override val type: OrigamiTrackerType,
        dateKey: DateTime,
        isInEditableRange: Boolean,
        isLegacyItem: Boolean
) : TrackerItem(
        // Same type and date always give the same id
        id = Objects.hash("dummy", type, dateKey).toString(),
        extId = UUID.randomUUID().toString(),
        dateKey = dateKey,
        createdDate = dateKey,
        updatedDate = dateKey,
        channelType = ChannelType.UNSPECIFIED,
        isInEditableRange = isInEditableRange,
        isLegacyItem = isLegacyItem,
        version = GreenDayTracker.Version.V1
) {
    override var isDummy = true
    override val source = Source.SourceType.SYRIRA.name

    /**
     * The measure is built from the date key alone, because a placeholder has no recorded value.
     */
    override val measure: Measure = DummyMeasure.create(dateKey)
    override val isCreatable: Boolean
        get() = true
    override val isEditable: Boolean
        get() = false

    /**
     * Returns a new, empty map on each call, so a caller can fill it without affecting any other
     * call.
     */
    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?> {
        return EnumMap(TrackerMeasurement.SubmissionMeasurementType::class.java)
    }
}

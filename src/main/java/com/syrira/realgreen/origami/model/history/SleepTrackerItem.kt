/*
 * Represents one sleep entry in the history. Record metadata goes to TrackerItem, and the bed and
 * rise times in milliseconds, the unit, the quality and the selected date build a SleepMeasure
 * with noSleep set to false. The edit map returns the times, the quality and a display flag
 * derived from source. It does not override isEditable, so editability comes from TrackerItem.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.MeasureUnit
import com.brisavio.models.tracker.SleepMeasure
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import org.joda.time.DateTime

class SleepTrackerItem(
        id: String,
        extId: String,
        dateKey: DateTime,
        createdDate: DateTime,
        updatedDate: DateTime,
        channelType: ChannelType,
        override val source: String,
        private val startInMilliseconds: Long,
        private val endInMilliseconds: Long,
        measureUnit: MeasureUnit,
        private val quality: Int?,
        selectedDate: String?,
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
     * measureUnit and selectedDate reach only the measure; they are not kept as fields and do not
     * appear in the edit map.
     */
    override val measure = SleepMeasure.create(
            startInMilliseconds = startInMilliseconds,
            endInMilliseconds = endInMilliseconds,
            measureUnit = measureUnit,
            quality = quality,
            noSleep = false,
            selectedDate = selectedDate
    )
    override val type = OrigamiTrackerType.SLEEP

    /**
     * Fills exactly four keys on each call. The bed and rise times are stored as the raw
     * millisecond Longs, with no unit conversion.
     */
    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?> {
        val values = EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?>(TrackerMeasurement.SubmissionMeasurementType::class.java)
        values[TrackerMeasurement.SubmissionMeasurementType.SLEEP_BED_TIME] = startInMilliseconds
        values[TrackerMeasurement.SubmissionMeasurementType.SLEEP_RISE_TIME] = endInMilliseconds
        // A null quality is still written under its key, so SLEEP_QUALITY is always present in the
        // map, even when no quality was recorded.
        values[TrackerMeasurement.SubmissionMeasurementType.SLEEP_QUALITY] = quality
        // True for every source except USER. For example, a SYRIRA source gives true. The match
        // is against the enum name string, so case must agree exactly.
        values[TrackerMeasurement.SubmissionMeasurementType.SLEEP_NO_SLEEP_FLAG_TO_SHOW] = source != Source.SourceType.USER.name
        return values
    }
}

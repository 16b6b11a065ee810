/*
 * Represents one steps entry in the tracker history. The primary constructor only forwards the
 * shared fields to TrackerItem. Each secondary constructor then fills in the measure, the source
 * and the step count, either for an interval from start to end or for a single moment. The step
 * count is kept apart from the measure, and it is what provideValuesForEdit hands out.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StepsMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import org.joda.time.DateTime

class StepsTrackerItem(
    id: String,
    extId: String,
    dateKey: DateTime,
    createdDate: DateTime,
    updatedDate: DateTime,
    channelType: ChannelType,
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
     * Like _source, this is assigned only in the secondary constructors. If only the primary
     * constructor runs, both stay unset, and reading measure or source throws.
     */
    override lateinit var measure: StepsMeasure
    override val type = OrigamiTrackerType.STEPS

    private lateinit var _source: String

    override val source: String
        get() = _source

    /**
     * Defaults to 0, so an item built through the primary constructor alone reports 0 steps for
     * editing rather than failing.
     */
    private var stepsCount: Int = 0

    /**
     * Interval form: the measure covers the span from start to end, for example 5000 steps between
     * 08:00 and 09:00.
     */
    constructor(
        id: String,
        extId: String,
        dateKey: DateTime,
        createdDate: DateTime,
        updatedDate: DateTime,
        channelType: ChannelType,
        source: String,
        start: DateTime,
        end: DateTime,
        steps: Int,
        isInEditableRange: Boolean,
        isLegacyItem: Boolean,
        version: GreenDayTracker.Version
    ) : this(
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
        // These three assignments run after delegation to the primary constructor, because Kotlin
        // runs the delegated constructor and the property initializers first.
        this.measure = StepsMeasure.create(start, end, steps)
        this._source = source
        this.stepsCount = steps
    }

    /**
     * Single-moment form: it works like the interval constructor, except that the measure is built
     * from one point in time.
     */
    constructor(
        id: String,
        extId: String,
        dateKey: DateTime,
        createdDate: DateTime,
        updatedDate: DateTime,
        channelType: ChannelType,
        source: String,
        moment: DateTime,
        steps: Int,
        isInEditableRange: Boolean,
        isLegacyItem: Boolean,
        version: GreenDayTracker.Version
    ) : this(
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
        this.measure = StepsMeasure.create(moment, steps)
        this._source = source
        this.stepsCount = steps
    }

    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any> {
        return EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any>(TrackerMeasurement.SubmissionMeasurementType::class.java).apply {
            // Reads stepsCount rather than the measure. The edit value is therefore the raw steps
            // passed to a secondary constructor, or 0 if none ran.
            this[TrackerMeasurement.SubmissionMeasurementType.STEPS_COUNT] = stepsCount
        }
    }
}

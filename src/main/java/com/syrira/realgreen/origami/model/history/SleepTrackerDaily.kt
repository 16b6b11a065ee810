/*
 * Represents one day's sleep summary. The shared daily fields go to TrackerDaily. The start and
 * end times in milliseconds, the unit, the optional quality and the optional selected date build
 * the SleepMeasure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.MeasureUnit
import com.brisavio.models.tracker.SleepMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class SleepTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?,
    startInMilliseconds: Long,
    endInMilliseconds: Long,
    measureUnit: MeasureUnit,
    quality: Int?,
    selectedDate: String?
) : TrackerDaily(
    id = id,
    dateKey = dateKey,
    greenDayValue = greenDayValue,
    version = version,
    riskStratificationDisplay = riskStratificationDisplay
) {
    /**
     * noSleep is fixed to false, so this record always describes an actual sleep period. quality
     * and selectedDate may be null and are passed through as they are.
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
}

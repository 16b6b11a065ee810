/*
 * Represents one medication entry in the history. Record metadata goes to TrackerItem, and the
 * dose and drug details build a MedicationMeasure. rxCode and dosage together form the edit
 * payload. Editing depends only on isInEditableRange, which is fixed when the item is built.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.MedicationMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.EnumMap
import org.joda.time.DateTime

/**
 * dosage is public, while rxCode and isInEditableRange are kept private and are read only inside
 * this class.
 */
class MedicationTrackerItem(
        id: String,
        extId: String,
        dateKey: DateTime,
        createdDate: DateTime,
        updatedDate: DateTime,
        channelType: ChannelType,
        override val source: String,
        moment: DateTime,
        private val isInEditableRange: Boolean,
        isLegacyItem: Boolean,
        version: GreenDayTracker.Version,
        val dosage: Double,
        private val rxCode: String,
        medicationName: String?,
        medicationGroupId: String?,
        medicationDosage: Double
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
     * An item carries no green-day value of its own, so the measure is given 0 here, unlike the
     * daily medication record, which passes its greenDayValue.
     */
    override val measure = MedicationMeasure.create(
            moment = moment,
            rxCode = rxCode,
            dosage = dosage,
            medicationName = medicationName,
            medicationGroupId = medicationGroupId,
            medicationDosage = medicationDosage,
            greenDayValue = 0
    )
    override val type = OrigamiTrackerType.MEDICATION_GROUP

    override val isEditable
        get() = isInEditableRange

    /**
     * Returns a fresh map holding only the MEDICATION key, and that key's value is a Pair of
     * rxCode first and dosage second. For example, a dosage of 2.5 gives Pair(rxCode, 2.5), so a
     * reader must unpack it in that order. medicationName, medicationGroupId and medicationDosage
     * are not included.
     */
    override fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?> {
        val values = EnumMap<TrackerMeasurement.SubmissionMeasurementType, Any?>(TrackerMeasurement.SubmissionMeasurementType::class.java)
        values[TrackerMeasurement.SubmissionMeasurementType.MEDICATION] = Pair(rxCode, dosage)
        return values
    }
}

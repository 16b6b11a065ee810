/*
 * Represents one day's medication summary under the MEDICATION_GROUP tracker type. The base daily
 * fields go to TrackerDaily, and the drug details together with the day's greenDayValue build the
 * MedicationMeasure.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import com.brisavio.models.tracker.MedicationMeasure
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class MedicationTrackerDaily(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    riskStratificationDisplay: RiskStratificationDisplay?,
    moment: DateTime,
    rxCode: String,
    dosage: Double,
    medicationName: String?,
    medicationGroupId: String?,
    medicationDosage: Double
) : TrackerDaily(
    id = id,
    dateKey = dateKey,
    greenDayValue = greenDayValue,
    version = version,
    riskStratificationDisplay = riskStratificationDisplay
) {
    /**
     * greenDayValue goes to both the base class and the measure, so the two hold the same number.
     * The nullable medicationName and medicationGroupId are passed through unchanged.
     */
    override val measure = MedicationMeasure.create(
        moment = moment,
        rxCode = rxCode,
        dosage = dosage,
        medicationName = medicationName,
        medicationGroupId = medicationGroupId,
        medicationDosage = medicationDosage,
        greenDayValue = greenDayValue
    )
    override val type = OrigamiTrackerType.MEDICATION_GROUP
}

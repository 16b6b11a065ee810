/*
 * Wraps one HPMedicationSection with the list row's changeable state, which is a tracked flag and
 * a daily dosage (untracked and 1 by default), and builds the row's display text from it.
 */
package com.syrira.realgreen.origami.presentation.medication.cabinet

import android.content.Context
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.tool.MedicationUtil

class MedicationCabinetItem(val medication: HPMedicationSection, var isTracked: Boolean = false, var dosage: Int = 1) {

    fun provideMedicationName(): String =
        medication.ciMedicationDetailData.doseFormCode.name

    fun provideMedicationDescription(context: Context) =
        MedicationUtil.getMedicationDescription(medication.ciMedicationDetailData)
            ?: context.getString(R.string.phr_medication_unspecified)

    fun provideDosageText(context: Context): String =
        String.format(
            context.getString(R.string.medication_detail_dosage_daily),
            dosage
        )

    /**
     * Read once at construction from the section's match code.
     */
    val rxCode: String = medication.ciMedicationDetailData.matchCode.code

}

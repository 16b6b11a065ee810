/*
 * Declares medication submission data access: LiveData of the medication settings for a selected
 * date and of the medication names, plus a history update for a given date.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.brisavio.models.greenday.Intake
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.tracker.Medications
import org.joda.time.DateTime

interface MedicationSubmissionRepository {
    fun getMedicationCodes(selectedDate: String): LiveData<List<MedicationSetting>>
    fun getMedicationNames(): LiveData<List<Medications>>
    fun updateMedicationHistory(date: DateTime, id: String?, intakes: List<Intake>)
}

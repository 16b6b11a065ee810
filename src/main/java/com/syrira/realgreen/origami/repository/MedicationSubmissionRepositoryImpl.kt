/*
 * Implements MedicationSubmissionRepository over three DAOs, one for each concern. The
 * configuration DAO supplies per-date medication settings, the name DAO supplies medication names,
 * and the tracker history DAO handles the history update. Reads return DAO LiveData, either
 * transformed or passed through unchanged.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.greenday.Intake
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.tracker.Medications
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.data.dao.MedicationConfigurationDao
import com.syrira.realgreen.origami.data.dao.MedicationNameDao
import com.syrira.realgreen.origami.data.dao.TrackerHistoryDao
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import org.joda.time.DateTime

class MedicationSubmissionRepositoryImpl(
    private val medicationNameModel: MedicationNameDao,
    private val trackerHistoryDao: TrackerHistoryDao,
    private val medicationConfigurationModel: MedicationConfigurationDao
) : MedicationSubmissionRepository {

    override fun getMedicationCodes(selectedDate: String): LiveData<List<MedicationSetting>> =
        medicationConfigurationModel.getMedicationConfiguration(selectedDate).map {
            // A date with no stored configuration emits an empty list instead of null, so
            // observers need no null check.
            it?.medicationSettings ?: emptyList()
        }

    override fun getMedicationNames(): LiveData<List<Medications>> =
        medicationNameModel.getMedicationNames()

    override fun updateMedicationHistory(
        date: DateTime,
        id: String?,
        intakes: List<Intake>
    ) {
        // The history is looked up by the tracker type's enum name and by the date formatted with
        // toTrackerDateString.
        trackerHistoryDao.deleteAllTrackers(
            OrigamiTrackerType.MEDICATION_GROUP.name,
            date.toTrackerDateString()
        )
    }
}

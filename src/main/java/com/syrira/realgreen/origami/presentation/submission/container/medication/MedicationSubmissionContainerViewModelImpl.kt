/*
 * Builds the list of medications shown for a chosen day. It joins the medication codes set for
 * that day, the day's tracker entries and a code-to-name map into Medication items. Changing the
 * date through setSelectedDate reloads the day's settings and tracker history and starts a refresh
 * of the month so far. The same pass also writes the current medication id and each intake value
 * into submission preferences.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.brisavio.models.medicationdetail.Medication
import com.brisavio.models.tracker.MedicationMeasure
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.repository.MedicationSubmissionRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerHistoryRepository
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.Interval

class MedicationSubmissionContainerViewModelImpl(
    private val medicationSubmissionRepository: MedicationSubmissionRepository,
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    private val trackerHistoryRepository: TrackerHistoryRepository
) : ViewModel(), MedicationSubmissionContainerViewModel {
    private val _selectedDate = MutableLiveData<DateTime>()
    /**
     * The refresh runs as a side effect of this mapping, so it happens only while something
     * observes a LiveData built on it.
     */
    private val selectedDate = _selectedDate.map {
        refreshHistory(it)
        it
    }
    /**
     * toMap keeps the last name when a code appears twice.
     */
    private val _medicationNames = medicationSubmissionRepository.getMedicationNames().map { it.map { medication -> medication.code to medication.name }.toMap() }
    private val _trackerDailies = selectedDate.switchMap {
        trackerHistoryRepository.getDayTrackerHistoryItems(OrigamiTrackerType.MEDICATION_GROUP, 0, it.toTrackerDateString())
    }
    private val _medicationSetting = selectedDate.switchMap {
        medicationSubmissionRepository.getMedicationCodes(it.toTrackerDateString())
    }
    /**
     * combineLatest yields a triple whose parts may be null. Missing settings give an empty list,
     * and missing tracker data counts as zero intake.
     */
    override val medications: LiveData<List<Medication>> = _medicationSetting.combineLatest(_trackerDailies, _medicationNames).asFlow().map {
        val trackerMedications = it.second?.map { itemDaily -> itemDaily.measure as MedicationMeasure }?.groupBy { m -> m.medicationGroupId }
        val medNames = it.third
        // With no tracker entries, the stored medication id is cleared so a stale group is not
        // reused.
        val medicationMeasures = if (trackerMedications == null || trackerMedications.isEmpty()) {
            submissionSharedPreferencesRepository.setMedicationId(null)
            mapOf<String, MedicationMeasure>()
        } else {
            // Only the first group id is used. If entries belong to groups "A" and "B", the intake
            // values of group "B" are ignored.
            trackerMedications.keys.first().also {
                submissionSharedPreferencesRepository.setMedicationId(it)
            }.let {
                trackerMedications[it]?.map { med -> med.rxCode to med }?.toMap() ?: mapOf()
            }
        }
        // Items are sorted by name and then by whether intake is below dosage. The stable second
        // sort keeps name order within each group.
        it.first?.map { setting ->
            val medicationValue = medicationMeasures[setting.rxCode]
            // Writing 0 for codes with no entry overwrites any value stored for an earlier day.
            submissionSharedPreferencesRepository.setMedicationIntake(setting.rxCode, medicationValue?.dosage?.toInt() ?: 0)
            Medication(
                medNames?.get(setting.rxCode) ?: "",
                setting.rxCode,
                setting.dosage.toInt(),
                medicationValue?.dosage?.toInt() ?: 0
            )
        }?.sortedWith { o1, o2 -> compareValues(o1.displayName, o2.displayName) }
            // Medications whose intake is still below the dosage come first
            ?.sortedWith { o1, o2 -> compareValues(o2.intakeValue < o2.dosage, o1.intakeValue < o1.dosage) }
        ?: listOf()
    }.asLiveData()

    private val _shouldShowProgressIndicator = MutableLiveData<Boolean>()
    override val shouldShowProgressIndicator = _shouldShowProgressIndicator

    override fun setSelectedDate(selectedDate: DateTime) {
        // postValue works from any thread, but several quick calls may deliver only the last date.
        _selectedDate.postValue(selectedDate)
    }

    private fun refreshHistory(date: DateTime) {
        // The interval runs from the first of the month, at the same time of day, up to the
        // selected instant. For a date of the 15th, it covers the 1st through the 15th.
        trackerHistoryRepository.refreshTrackerHistoryItems(OrigamiTrackerType.MEDICATION_GROUP, Interval(date.withDayOfMonth(1).millis, date.millis)) {
            _shouldShowProgressIndicator.postValue(false)
        }
    }
}

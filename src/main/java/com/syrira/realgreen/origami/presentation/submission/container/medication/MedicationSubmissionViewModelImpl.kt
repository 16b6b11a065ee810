/*
 * Keeps a per-medication intake count for the selected date and turns the counts into tracker
 * data. Changing the date reloads the medication settings, which re-subscribes to each
 * medication's stored intake. Every intake change updates intakeList and whether the button is
 * enabled. provideTrackerDataOrNull and saveTracker both read intakeList, which is filled only
 * while the LiveData from isButtonEnabled is observed, because switchMap and MediatorLiveData
 * sources run only when active.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import com.brisavio.models.greenday.Intake
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.trackerdata.MedicationTrackerData
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.MedicationSubmissionRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerRepository

internal class MedicationSubmissionViewModelImpl(
    private val medicationSubmissionRepository: MedicationSubmissionRepository,
    val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    trackerRepository: TrackerRepository,
    greenDayRepository: GreenDayRepository,
    sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    configurationRepository: ConfigurationRepository,
) : CommonViewModelImpl(
    sharedPreferencesRepository,
    submissionSharedPreferencesRepository,
    liveSharedPreferencesRepository,
    trackerRepository,
    greenDayRepository,
    configurationRepository,
    OrigamiTrackerType.MEDICATION_GROUP
), MedicationSubmissionViewModel {

    /**
     * The date is converted to the tracker date string before the settings are queried.
     */
    private val _medicationSetting: LiveData<List<MedicationSetting>> = Transformations.switchMap(selectedDate) { medicationSubmissionRepository.getMedicationCodes(it.toTrackerDateString()) }
    /**
     * Keyed by rxCode. The values are whole intake counts, zeros included.
     */
    val intakeList = hashMapOf<String, Int>()

    // Emits true while at least one medication has a positive intake
    private val intakeObserver = _medicationSetting.switchMap {
        val buttonObserver = MediatorLiveData<Boolean>()
        // Cleared whenever the settings list changes, so codes from the previous date do not leak
        // into a new submission.
        intakeList.clear()
        for (setting in it) {
            buttonObserver.addSource(submissionSharedPreferencesRepository.getMedicationIntakeAsLiveData(setting.rxCode)) {
                intakeList[setting.rxCode] = it ?: 0
                // For example, intakes {A: 0, B: 2} give true, and when B drops to 0 the result
                // becomes false.
                buttonObserver.value = intakeList
                    .filter { entry -> entry.value > 0 }
                    .isNotEmpty()
            }
        }
        buttonObserver
    }

    override fun isButtonEnabled(): LiveData<Boolean> {
        return intakeObserver
    }

    override fun provideTrackerDataOrNull(): MedicationTrackerData {
        val data = MedicationTrackerData()
        data.id = submissionSharedPreferencesRepository.getMedicationId()
        data.extId = provideExtIdOrUUID()
        // Throws if no date has been selected yet.
        data.dateKey = _selectedDate.value!!.toTrackerDateString()
        data.type = origamiTrackerType!!.name

        val source = Source()
        source.sourceType = Source.SourceType.USER.name
        data.source = source

        // Zero intakes are sent too, because every code seen is kept in the map.
        data.intakes = intakeList.map { Intake(it.key, it.value.toDouble()) }

        return data
    }

    override fun saveTracker() {

        super.saveTracker()
        // Runs after the common save and records the same intakes against the same medication id
        // in history.
        medicationSubmissionRepository.updateMedicationHistory(
            selectedDate.value!!,
            submissionSharedPreferencesRepository.getMedicationId(),
            intakeList.map { Intake(it.key, it.value.toDouble()) }
        )
    }
}

/*
 * Drives the medication cabinet screen by joining the medication list with the tracker
 * configuration for one selected date into sorted cabinet items. refreshMedications fills the raw
 * list along with the progress and empty-page flags. updateMedicationTrackedStatus edits a locally
 * held copy of the configuration and sends it back. That copy is only set after
 * trackerConfiguration emits, which requires an active observer on it or on medications.
 */
package com.syrira.realgreen.origami.presentation.medication.cabinet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.MedicationRepository
import com.syrira.realgreen.origami.tool.MedicationUtil
import kotlinx.coroutines.flow.combine
import org.joda.time.DateTime

class MedicationCabinetViewModelImpl(
    private val medicationRepository: MedicationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : ViewModel(), MedicationCabinetViewModel {

    override val shouldNavigateToMedicationSearch = NavigationLiveData()
    override val shouldNavigateToMedicationDetailsScreen = TypedNavigationLiveData<HPMedicationSection>()
    override val shouldStartWorker = NavigationLiveData()

    /**
     * The date is read once at construction, so every configuration load and refresh uses it; the
     * !! throws if the stored value does not convert.
     */
    private val selectedDate: DateTime = sharedPreferencesRepository.getSelectedDate().toTrackerDate()!!

    /**
     * Working copy edited by updateConfiguration; it stays null until trackerConfiguration has
     * emitted.
     */
    private var configuration: TrackerConfiguration? = null

    /**
     * The map side effect keeps a copy of each emission in configuration, and LiveData.map only
     * runs while its result is observed.
     */
    override val trackerConfiguration = configurationRepository.getConfiguration(selectedDate).map { trackerConfigurationResponse ->
        configuration = trackerConfigurationResponse?.copy()
        return@map trackerConfigurationResponse
    }

    /** Collection of medications to display. */
    private val _medications = MutableLiveData<List<HPMedicationSection>>()
    /**
     * This emits once both sources have a value and again whenever either one changes. Sorting by
     * name and then by tracked status is stable, so tracked items come first and each group stays
     * in name order: untracked A, tracked C, tracked B gives B, C, A.
     */
    override val medications = combine(
        _medications.asFlow(),
        trackerConfiguration.asFlow()
    ) { medicationList, configuration ->
        val configurationsList = configuration?.medicationSettingList ?: emptyList()

        return@combine medicationList.map { medication ->
            val cabinetItem = MedicationCabinetItem(medication)

            // The first setting whose rxCode equals the medication's match code marks the item as
            // tracked. Its dosage is truncated to an Int, so 2.5 shows as 2.
            with (configurationsList.firstOrNull { it.rxCode == medication.ciMedicationDetailData.matchCode.code} ) {
                this ?: return@with

                cabinetItem.isTracked = true
                cabinetItem.dosage = this.dosage.toInt()
            }

            cabinetItem
        }.sortedBy { it.provideMedicationName() }.sortedByDescending { it.isTracked }

    }.asLiveData()

    /** Keeps track of whether the empty cabinet page is being displayed. */
    private val _shouldShowEmptyCabinetPage = MutableLiveData<Boolean>()
    override val shouldShowEmptyCabinetPage: MutableLiveData<Boolean> get() = _shouldShowEmptyCabinetPage

    /** Display a progress indicator. */
    private val _shouldShowProgressIndicator = MutableLiveData<Boolean>()
    override val shouldShowProgressIndicator: MutableLiveData<Boolean> get() = _shouldShowProgressIndicator

    override fun refreshMedications() {
        _shouldShowProgressIndicator.postValue(true)

        // Only the first page is loaded. The progress flag is cleared after the list and the empty
        // flag are posted.
        medicationRepository.refreshMedications(MedicationUtil.FIRST_PAGE, MedicationUtil.MEDICATIONS_PER_PAGE, MedicationUtil.MEDICATIONS_SORT_FIELD) { medications ->
            _medications.postValue(medications)
            _shouldShowEmptyCabinetPage.postValue(medications.isEmpty())
            _shouldShowProgressIndicator.postValue(false)
        }
    }

    override fun refreshConfiguration() {
        configurationRepository.refreshConfiguration(selectedDate)
    }

    override fun updateMedicationTrackedStatus(medicationSection: MedicationCabinetItem, isTracked: Boolean, dosage: Int) {
        updateConfiguration(medicationSection.rxCode, dosage, isTracked)
        // The item's fields are updated even when no configuration is held and nothing is sent.
        // The worker is only requested from the save callback.
        configuration?.let { configurationRepository.setConfiguration(it){ shouldStartWorker.requestNavigation() } }

        medicationSection.dosage = dosage
        medicationSection.isTracked = isTracked
    }

    /**
     * Tracking an existing code changes its dosage in place, tracking a new code appends a
     * setting, and untracking filters the code out. Untracking with no list does nothing. Any call
     * made while a configuration is held clears the dashboard last-updated moment.
     */
    private fun updateConfiguration(medicationCode: String, dosage: Int, isTracked: Boolean): TrackerConfiguration? {
        val tempConfiguration = configuration
        if (tempConfiguration != null) {
            val medicationSettingsList = tempConfiguration.medicationSettingList
            if (medicationSettingsList == null) {
                if (isTracked) {
                    tempConfiguration.medicationSettingList = listOf(MedicationSetting(medicationCode, dosage))
                }
            } else {
                if (isTracked) {
                    val existingMedication = medicationSettingsList.firstOrNull { it.rxCode == medicationCode }
                    if (existingMedication != null) {
                        existingMedication.dosage = dosage.toDouble()
                    } else {
                        tempConfiguration.medicationSettingList = medicationSettingsList + MedicationSetting(medicationCode, dosage)
                    }
                } else {
                    tempConfiguration.medicationSettingList = medicationSettingsList.filterNot { it.rxCode == medicationCode }
                }
            }

            sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
        }

        return tempConfiguration
    }
}

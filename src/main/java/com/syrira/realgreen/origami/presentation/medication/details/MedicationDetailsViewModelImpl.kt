/*
 * A view model for a medication details screen: it holds one medication section, exposes LiveData
 * derived from it, and saves edits through a details repository and a tracker configuration
 * repository. Construction reads the selected date from shared preferences and loads that date's
 * tracker configuration synchronously. It then starts a refresh and marks the medication as
 * tracked if a setting with its code exists. Each refresh posts the first returned section into
 * _medicationData, and the medicationData mapping swaps it in and rebuilds the form and strength
 * picker state. Record changes are saved through the repository, then the configuration's
 * medication settings are rewritten, saved, and a worker start is requested.
 */
package com.syrira.realgreen.origami.presentation.medication.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.CIMedicationForm
import com.syrira.phr.models.CIMedicationImage
import com.syrira.phr.models.CIMedicationStrength
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.models.HPMedicationStrength
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.MedicationDetailsRepository
import com.syrira.realgreen.origami.tool.MedicationUtil.joinOfNotNull

import org.joda.time.DateTime

/**
 * medicationSection is a var because the medicationData mapping replaces it with each refreshed
 * section, and every method below reads whichever section was stored last.
 */
class MedicationDetailsViewModelImpl internal constructor(
    private var medicationSection: HPMedicationSection,
    private val configurationRepository: ConfigurationRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val medicationDetailsRepository: MedicationDetailsRepository
) : ViewModel(), MedicationDetailsViewModel {

    /**
     * Set by initMedicationFormData, where a missing match is clamped to 0.
     */
    override var selectedFormPickerIndex: Int = 0
    override var selectedStrengthPickerIndex: Int = 0
    /**
     * Evaluated before the init block, so the non-null assertion throws during construction if the
     * stored date does not convert.
     */
    private val selectedDate: DateTime = sharedPreferencesRepository.getSelectedDate().toTrackerDate()!!
    /**
     * Lazy, so it keeps the section current at first access and does not follow later replacements
     * of medicationSection.
     */
    private val medicationDetailData: CIMedicationDetailData by lazy { medicationSection.ciMedicationDetailData }

    /**
     * First forced by the init block. The same instance is then mutated by updateConfiguration and
     * saved, and it is never reloaded.
     */
    private val trackerConfiguration: TrackerConfiguration by lazy {
        configurationRepository.getConfigurationSynchronously(selectedDate)!!
    }
    /**
     * Taken from the first detail data read, and used as the rxCode key for every settings lookup.
     */
    private val medicationCode: String by lazy { medicationDetailData.matchCode.code }


    /**
     * One-shot signals raised with requestNavigation for the view to react to.
     */
    override val shouldNavigateToCabinet: NavigationLiveData = NavigationLiveData()
    override val shouldNavigateToPrevious: NavigationLiveData = NavigationLiveData()
    override val shouldNavigateToInfoPage: NavigationLiveData = NavigationLiveData()
    override val shouldNavigateToGetPrice: NavigationLiveData = NavigationLiveData()
    override val shouldShowDosageOptions: NavigationLiveData = NavigationLiveData()
    override val shouldShowFormOptions: NavigationLiveData = NavigationLiveData()
    override val shouldShowStrengthOptions: NavigationLiveData = NavigationLiveData()
    override val shouldShowDetailsPage: NavigationLiveData = NavigationLiveData()
    override val shouldShowPricePage: NavigationLiveData = NavigationLiveData()
    override val shouldStartWorker: NavigationLiveData = NavigationLiveData()
    override val shouldShowProgressIndicator: MutableLiveData<Boolean> = MutableLiveData()

    private val _medicationData = MutableLiveData(medicationSection)
    /**
     * The mapping has a side effect: it replaces medicationSection and refills the picker
     * LiveData. Like any androidx map, it runs only while the result, or
     * isMedicationHasFormAndStrengthsData built on it, is observed.
     */
    override val medicationData: LiveData<HPMedicationSection> = _medicationData.map {
        if (it != null) {
            medicationSection = it
            initMedicationFormStrengthsData()
        }
        return@map it
    }
    /**
     * Computed once from the constructor's section and not updated when refreshes replace it.
     */
    override val isUserMedication: MutableLiveData<Boolean> = MutableLiveData(medicationSection.hpRecord != null)
    /**
     * Only the first image result's images are exposed. A null section or an empty result gives
     * null.
     */
    override val medicationImageDataList: LiveData<List<CIMedicationImage>?> = _medicationData.map { it?.ciMedicationImageResult?.firstOrNull()?.images }
    override val medicationImageData: LiveData<CIMedicationImage?> = medicationImageDataList.map { it?.firstOrNull() }
    override val medicationNotes: LiveData<String> = _medicationData.map { it?.hpRecord?.note ?: "" }
    override val formPickerData: MutableLiveData<List<String?>> = MutableLiveData()
    override val medicationFormValue: MutableLiveData<String> = MutableLiveData()
    override val medicationStrengthValue: MutableLiveData<String> = MutableLiveData()
    override val medicationStrengthPickerData: MutableLiveData<List<String?>> = MutableLiveData()
    /**
     * Built on medicationData rather than _medicationData, so observing it also drives the
     * side-effect mapping above.
     */
    override val isMedicationHasFormAndStrengthsData: LiveData<Boolean> = medicationData.map { it?.ciMedicationDoseFormStrengths != null }

    /**
     * The defaults are untracked and dosage 1 until the init block finds a matching setting.
     */
    private val _isTracked: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isTracked: LiveData<Boolean> = _isTracked
    private val _dosage: MutableLiveData<Int> = MutableLiveData(1)
    override val dosage: LiveData<Int> = _dosage

    /**
     * Does nothing when the section has no form/strength list, which leaves the pickers unset.
     */
    private fun initMedicationFormStrengthsData() {
        medicationSection.ciMedicationDoseFormStrengths?.let {
            val medicationForm = medicationSection.ciMedicationDetailData.form
            val selectedForm = it.firstOrNull { form -> form.form.equals(medicationForm, true) }

            initMedicationFormData(it, medicationForm, selectedForm)
            initMedicationStrengthsData(selectedForm)
        }
    }

    /**
     * Example: forms "Tablet" and "Capsule" with a detail form of "capsule" give the value
     * "Capsule" and index 1. With no match, the detail text is shown and the index is 0. An empty
     * list shows only the detail form.
     */
    private fun initMedicationFormData(formStrengthsData: List<CIMedicationForm>, medicationForm: String?, selectedForm: CIMedicationForm?) {
        val medicationFormValue = selectedForm?.form ?: medicationForm
        this.medicationFormValue.value = medicationFormValue

        selectedFormPickerIndex = formStrengthsData.indexOfFirst { it.form.equals(medicationForm, true) }.let { if (it < 0) 0 else it }
        val pickerList = formStrengthsData.map { it.form }
        formPickerData.value = pickerList.ifEmpty { listOf(medicationForm) }
    }

    /**
     * A strength matches only when both number and unit are equal.
     */
    private fun initMedicationStrengthsData(selectedForm: CIMedicationForm?) {
        val medicationStrength = medicationSection.ciMedicationDetailData.strength
        val strengthsList = getStrengthList(selectedForm, medicationStrength)
        medicationStrengthPickerData.value = strengthsList
        val selectedStrength: HPMedicationStrength? = selectedForm?.strengths?.find {
            it.strength?.number == medicationStrength?.number && it.strength?.unit == medicationStrength?.unit
        }?.strength
        // Falls back to the detail's own strength text when the first join yields null.
        medicationStrengthValue.value = joinOfNotNull(selectedStrength?.number, selectedStrength?.unit)
            ?: joinOfNotNull(medicationStrength?.number, medicationStrength?.unit)
        // The ?: 0 covers only a null strengths list. A list with no match gives -1 from
        // indexOfFirst.
        selectedStrengthPickerIndex = selectedForm?.strengths?.indexOfFirst {
            it.strength?.number == medicationStrength?.number && it.strength?.unit == medicationStrength?.unit
        } ?: 0

    }

    /**
     * Picker entries follow the order of the form's strengths. An absent or empty list becomes a
     * single entry built from the detail strength, and that entry may be null.
     */
    private fun getStrengthList(selectedForm: CIMedicationForm?, medicationStrength: HPMedicationStrength?): List<String?> =
        selectedForm?.strengths?.map { joinOfNotNull(it.strength?.number, it.strength?.unit) }?.takeIf { it.isNotEmpty() }
            ?: listOf(medicationStrength?.let { joinOfNotNull(it.number, it.unit) })

    /**
     * Runs after all property initializers. The first use of trackerConfiguration here triggers
     * its synchronous load. A stored dosage is truncated by toInt, so 1.5 becomes 1.
     */
    init {
        refreshDetails(null)
        val settings = trackerConfiguration.medicationSettingList?.firstOrNull { it.rxCode == medicationCode }
        if (settings != null) {
            _isTracked.value = true
            _dosage.value = settings.dosage.toInt()
        }
    }

    /**
     * A callback with an empty list posts null, which the medicationData mapping passes through
     * without touching the held section.
     */
    override fun refreshDetails(medicationRecord: HPMedicationResult?) {
        shouldShowProgressIndicator.value = true
        medicationDetailsRepository.refreshMedicationDetails(medicationSection,
            medicationRecord,
            { _medicationData.value = it.firstOrNull() },
            { shouldShowProgressIndicator.value = false })
    }

    /**
     * Values are read now for the save, but the callback re-reads them. It hides the indicator and
     * navigates back without waiting for the configuration save.
     */
    override fun addMedicationRecord() {
        shouldShowProgressIndicator.value = true
        val isTracked = _isTracked.value ?: true
        val dosage = _dosage.value ?: 1
        medicationDetailsRepository.addMedicationRecord(medicationSection, isTracked, dosage) {
            updateConfiguration(_dosage.value ?: 1, _isTracked.value ?: true, false)
            configurationRepository.setConfiguration(trackerConfiguration) {
                shouldStartWorker.requestNavigation()
            }
            shouldShowProgressIndicator.value = false
            shouldNavigateToPrevious.requestNavigation()
        }
    }

    /**
     * Acts only when a record exists. The record's code must be non-null or the assertion throws.
     */
    override fun deleteMedicationRecord() {
        medicationSection.hpRecord?.also {
            shouldShowProgressIndicator.value = true
            val medicationCode = HPMedicationCode(it.code!!, it.codeSystem, it.codeSystemName, it.name, it.codeClass)
            medicationDetailsRepository.deleteMedicationRecord(medicationCode) {
                // A dosage of 0 with untracked set removes every setting for this code, and the
                // removal flag keeps a null list null.
                updateConfiguration(0, false, true)
                configurationRepository.setConfiguration(trackerConfiguration) {
                    shouldStartWorker.requestNavigation()
                }
                shouldShowProgressIndicator.value = false
                shouldNavigateToPrevious.requestNavigation()
            }
        }
    }

    /**
     * Without a record the flag is only stored, and addMedicationRecord uses it later.
     */
    override fun updateMedicationTracker(isTracked: Boolean) {
        _isTracked.value = isTracked
        if (medicationSection.hpRecord != null) {
            val dosage = _dosage.value ?: 1
            updateMedication(isTracked, dosage)
        }
    }

    /**
     * updateMedication does nothing without a record, so the dosage is then only stored for a
     * later add.
     */
    override fun updateMedicationDosage(dosage: Int) {
        _dosage.value = dosage
        val isTracked = _isTracked.value ?: true
        updateMedication(isTracked, dosage)
    }

    private fun updateMedication(isTracked: Boolean, dosage: Int) {
        medicationSection.hpRecord?.also {
            shouldShowProgressIndicator.value = true
            // No replacement code is passed here. The first lambda rewrites and saves the
            // configuration, and the second clears the indicator.
            medicationDetailsRepository.updateMedicationDetails(it, null, {
                updateConfiguration(dosage, isTracked, false)
                configurationRepository.setConfiguration(trackerConfiguration) {
                    shouldStartWorker.requestNavigation()
                }
            }, {
                shouldShowProgressIndicator.value = false
            }, { })
        }
    }

    /**
     * Form names are compared case-insensitively, as in initMedicationFormStrengthsData.
     */
    private fun getCIMedicationForm(formValue: String?): CIMedicationForm? =
        medicationSection.ciMedicationDoseFormStrengths?.firstOrNull { it.form.equals(formValue, true) }

    /**
     * Choosing a form selects that form's first strength, rebuilds the strength picker, then saves
     * the change.
     */
    override fun updateMedicationFormValue(position: Int) {
        formPickerData.value?.getOrNull(position)?.also {
            this.medicationFormValue.value = it
            val selectedForm: CIMedicationForm? = getCIMedicationForm(it)
            val formStrength: HPMedicationStrength? = selectedForm?.strengths?.firstOrNull()?.strength
            initMedicationStrengthsData(selectedForm)
            modifyMedicationFormStrength(formStrength, selectedForm)
        }

    }

    /**
     * The picker position indexes the form's strengths directly, because getStrengthList maps them
     * in order. If the picker holds only the fallback detail strength, the lookup may give null.
     */
    override fun updateMedicationStrengthValue(position: Int) {
        medicationStrengthPickerData.value?.getOrNull(position)?.also {
            this.medicationStrengthValue.value = it
            val selectedForm = getCIMedicationForm(medicationFormValue.value)
            val formStrength: HPMedicationStrength? = selectedForm?.strengths?.getOrNull(position)?.strength
            modifyMedicationFormStrength(formStrength, selectedForm)
        }

    }

    /**
     * Tabs other than DETAILS and PRICE are ignored.
     */
    override fun switchToDetailsType(detailsTabs: DetailsTabs) {
        when (detailsTabs) {
            DetailsTabs.DETAILS -> shouldShowDetailsPage.requestNavigation()
            DetailsTabs.PRICE -> shouldShowPricePage.requestNavigation()
            else -> Unit
        }
    }

    /**
     * Without a record, picks change only the displayed values. The code is captured before
     * createUpdateRecord overwrites the record's code fields, so the repository gets the previous
     * code with the updated record.
     */
    private fun modifyMedicationFormStrength(selectedFormStrength: HPMedicationStrength?, selectedForm: CIMedicationForm?) {
        medicationSection.hpRecord?.also {
            val medicationCode = initHPMedicationCode(it)

            createUpdateRecord(selectedFormStrength, selectedForm)
            medicationDetailsRepository.updateMedicationDetails(medicationSection.hpRecord!!, medicationCode, {
                this@MedicationDetailsViewModelImpl.refreshDetails(it)
            })
        }

    }

    /**
     * Throws if the record's code is null.
     */
    private fun initHPMedicationCode(it: HPMedicationResult) = HPMedicationCode(it.code!!, it.codeSystem, it.codeSystemName, it.name, it.codeClass)

    /**
     * The code comes from the matching strength entry, or else from the detail's dose form code.
     * For example, a form with no matching strength keeps the detail dose form code and sets the
     * strength to null.
     */
    private fun createUpdateRecord(strength: HPMedicationStrength?, form: CIMedicationForm?) {
        val ciMedicationStrength: CIMedicationStrength? = form?.strengths?.firstOrNull {
            it.strength?.number == strength?.number && it.strength?.unit == strength?.unit
        }
        val doseFormCode: HPMedicationCode = ciMedicationStrength?.code ?: medicationSection.ciMedicationDetailData.doseFormCode
        medicationSection.hpRecord?.also {
            it.observationDate = System.currentTimeMillis()
            it.name = doseFormCode.name
            it.code = doseFormCode.code
            it.codeSystem = doseFormCode.codeSystem
            it.codeSystemName = doseFormCode.codeSystemName
            it.codeClass = doseFormCode.codeClass
            it.codes = listOf(doseFormCode)
            it.strength = ciMedicationStrength?.strength
            it.route = form?.form
            // Assigned after name, so productName equals the new dose form name.
            it.productName = it.name
        }
    }

    /**
     * With no settings list, a single setting is created when tracked, unless a record was
     * removed. If tracked, an existing setting's dosage is updated in place; otherwise one is
     * appended. If untracked, every setting with this code is removed.
     */
    private fun updateConfiguration(dosage: Int, isTracked: Boolean, isRecordRemoved: Boolean): TrackerConfiguration {
        trackerConfiguration.apply {
            if (medicationSettingList == null) {
                // If the call comes from a deletion, a null list stays null.
                if (isTracked && !isRecordRemoved) {
                    medicationSettingList = listOf(MedicationSetting(medicationCode, dosage))
                }
            } else {
                if (isTracked) {
                    val trackerSetting = medicationSettingList!!.firstOrNull { it.rxCode == medicationCode }
                    if (trackerSetting != null) {
                        trackerSetting.dosage = dosage.toDouble()
                        sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
                        // This early return still clears the dashboard moment first, since it
                        // skips the call below.
                        return this
                    }
                    // The + operator builds a new list, so a previously returned list is left
                    // unchanged.
                    medicationSettingList = medicationSettingList!! + MedicationSetting(medicationCode, dosage)
                } else {
                    val selectedForRemoval = medicationSettingList!!.filter { it.rxCode == medicationCode }
                    medicationSettingList = medicationSettingList!! - selectedForRemoval
                }
            }
        }

        // This runs on every path that does not return early, including a removal that matched no
        // setting.
        sharedPreferencesRepository.removeDashboardLastUpdatedMoment()

        return trackerConfiguration
    }
}

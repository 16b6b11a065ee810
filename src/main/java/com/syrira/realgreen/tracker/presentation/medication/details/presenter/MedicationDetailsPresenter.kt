/*
 * Presenter for a single medication's detail screen. It loads the tracker configuration for one
 * date, shows the medication's details and fetches its image URLs. When the user saves, it sends
 * an updated medication record and the edited configuration together. loadMedicationDetails must
 * run before addMedication, because it sets the medicationData that createMedicationObject and
 * updateConfiguration read. The configuration object is shared state: isTracked reads it,
 * updateConfiguration changes it in place, and that same instance is then saved both locally and
 * remotely.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.presenter

import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.phr.HealthSection
import com.syrira.medication.model.Dosage
import com.syrira.medication.model.Frequency
import com.syrira.medication.model.Medication
import com.syrira.medication.model.MedicationIn
import com.syrira.medication.model.Meta
import com.syrira.medication.model.Source
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.medication.details.ui.MedicationDetailsMvpView
import com.syrira.realgreen.tracker.presentation.medication.main.repository.MedicationDataRepository
import com.syrira.realgreen.tracker.presentation.medication.main.repository.MedicationRepository
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileDataRepository
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileRepository
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerItemUpdatedEvent
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime

/**
 * When dependentId is null, it is passed through unchanged to updateMedication. isInCabinet only
 * changes the default state of the track switch in getDefaultStatusForTrackSwitcher.
 */
class MedicationDetailsPresenter(
        private val selectedDate: DateTime,
        val medicationRepository: MedicationRepository = MedicationDataRepository(),
        val configurationRepository: GreenDayConfigurationRepository = GreenDayConfigurationDataRepository(),
        val healthProfileRepository: HealthProfileRepository = HealthProfileDataRepository(),
        val isInCabinet: Boolean = false,
        private val dependentId: String? = null
) : BasePresenter<MedicationDetailsMvpView>() {

    companion object {
        const val FIRST_PAGE = 1
        /**
         * Image size requested from getCiMedicationsImages in loadMedicationDetails.
         */
        const val MEDICATION_IMAGE_SIZE = 800
        /**
         * These constants are fixed values written into every MedicationIn built by
         * createMedicationObject.
         */
        private const val SOURCE_NAME = "Medication Tracker"
        private const val SOURCE_TYPE = "Self Report"
        private const val STATUS = "Active"
        private const val DOSAGE_VALUE = "1"
        private const val FREQUENCY_UNIT = "daily"
        private const val DATA_QUALITY = "normalized"
    }

    private var addMedicationSubscription: Disposable? = null
    private var loadMedicationSubscription: Disposable? = null
    /**
     * Read once, at construction, from local storage for the selected date. Every later read and
     * edit in this presenter uses this same instance.
     */
    private val configuration = configurationRepository.getConfigurationLocally(TrackerUtil.dateFormatted(selectedDate))

    /**
     * If this is read before loadMedicationDetails assigns it, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var medicationData: CIMedicationDetailData /* initialised in loadMedicationDetails fun */

    fun addMedication(isTracked: Boolean, doseTimes: Int) {
        val queryList = mutableListOf<Single<*>>()

        val medicationObject = createMedicationObject(dosageFrequency = doseTimes)
        // This medication Single must be added first, because the zip below casts args[0] to
        // Medication.
        queryList.add(medicationRepository.updateMedication(medicationObject, dependentId))

        updateConfiguration(dosageFrequency = doseTimes, isTracked = isTracked)
        queryList.add(configurationRepository.saveConfigurationRemotely(configuration))
        // The local copy is edited right away, before the zipped requests are subscribed. It keeps
        // the change whatever the remote result is.
        configurationRepository.editConfigurationLocally(configuration)

        // Drops any earlier save subscription, so only the latest save reports to the view.
        removeDisposable(addMedicationSubscription)
        // zip emits only after both the medication update and the configuration save succeed. If
        // either one fails, showError is called instead.
        addMedicationSubscription = addDisposable(
                Single.zip(
                        queryList
                ) { args -> args[0] as Medication }
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe({
                            // An untracked save tells the tracker screen to remove the item with
                            // this code. A tracked save sends the item as updated.
                            mvpView.notifyTrackerScreen(
                                    MedicationTrackerItemUpdatedEvent(
                                            updatedItem = it,
                                            itemCodeToRemove = it.code,
                                            removeItem = !isTracked
                                    )
                            )

                            mvpView.finishScreen()
                        }, {
                            mvpView.showError()
                        })
        )
    }

    /**
     * Linear scan by rxCode. It returns false when medicationSettings is null or empty.
     */
    fun isTracked(rxCode: String): Boolean {
        configuration.medicationSettings?.forEach {
            if (it.rxCode == rxCode) return true
        }

        return false
    }

    fun loadMedicationDetails(medicationData: CIMedicationDetailData) {
        this.medicationData = medicationData

        var dosageFrequency: Int? = null

        val isTracked = isTracked(medicationData.matchCode.code)
        if (isTracked) {
            configuration.medicationSettings?.firstOrNull {
                it.rxCode == medicationData.matchCode.code
            }?.let {
                // The stored Double is truncated toward zero, so 2.0 gives 2 and 1.5 gives 1.
                dosageFrequency = it.dosage.toInt()
            }
        } else dosageFrequency = 1

        medicationData.matchCode.let {
            loadMedicationSubscription = addDisposable(
                        healthProfileRepository.getCiMedicationsImages(MEDICATION_IMAGE_SIZE, listOf(listOf(CIMedicationCode(it.code, it.codeSystem, it.codeSystemName)))) .withDefaultSchedulers()
                            .map {
                                val medicationImages = arrayListOf<String>()
                                // All result entries are flattened into one list of URLs. A
                                // missing first entry or null results gives an empty list.
                                it.firstOrNull()?.results?.forEach {
                                    medicationImages.addAll(it.images.map { it.url })
                                }

                                return@map medicationImages
                            }
                        .subscribe({
                            mvpView.showMedicationImages(medicationData.match ?: "", it)
                        }, {
                            // A failed image request is only logged. The details below are still
                            // shown.
                            L.e(it)
                        })
            )
        }

        // This runs straight away, without waiting for the images, which arrive later through
        // showMedicationImages.
        mvpView.showMedicationDetail(
                code = medicationData.matchCode.code,
                titleName = medicationData.doseFormCode.name,
                labelerImages = null,
                isTracked = medicationData.matchCode.code.getDefaultStatusForTrackSwitcher(),
                dosage = dosageFrequency ?: 1
        )
    }

    /**
     * Outside the cabinet the switch always starts on. In the cabinet it matches the
     * configuration; for example, an untracked code shows off.
     */
    private fun String.getDefaultStatusForTrackSwitcher(): Boolean {
        return !isInCabinet || isTracked(this)
    }

    /**
     * Tracked: updates the dosage of an existing entry, or appends a new one. Untracked: removes
     * the entry if there is one. When tracked, a null list is replaced by a list holding this
     * medication.
     */
    private fun updateConfiguration(dosageFrequency: Int, isTracked: Boolean) {

        val currentCabinetMedications = configuration.medicationSettings

        currentCabinetMedications?.let {

            if (isTracked) {

                val medication = currentCabinetMedications.firstOrNull {
                    it.rxCode == medicationData.matchCode.code
                }

                medication?.let {
                    // This changes the setting object inside the shared list, so configuration
                    // sees the new dosage without being reassigned.
                    medication.dosage = dosageFrequency.toDouble()
                } ?: run {
                    currentCabinetMedications.add(MedicationSetting(medicationData.matchCode.code, dosageFrequency.toDouble()))
                }

            } else {
                val medicationIndex = currentCabinetMedications.indexOfFirst { it.rxCode == medicationData.matchCode.code }

                with(currentCabinetMedications.size) {
                    // An index of -1 means the code has no entry, so nothing is removed.
                    if (medicationIndex < 0 || this < medicationIndex) return@with

                    currentCabinetMedications.removeAt(medicationIndex)
                }
            }
        } ?: run {
            // When the list is null and the medication is untracked, the configuration is left as
            // it is.
            if (isTracked) configuration.medicationSettings = mutableListOf(MedicationSetting(medicationData.matchCode.code, dosageFrequency.toDouble()))
        }
    }

    /**
     * Every identifying field comes from matchCode, and the same values are repeated in the single
     * codes entry.
     */
    private fun createMedicationObject(dosageFrequency: Int): MedicationIn =
            MedicationIn(
                    name = medicationData.matchCode.name,
                    code = medicationData.matchCode.code,
                    status = STATUS,
                    codeSystem = medicationData.matchCode.codeSystem,
                    codeSystemName = medicationData.matchCode.codeSystemName,
                    codeClass = medicationData.matchCode.codeClass,
                    codes = listOf(HealthSection.Code(
                            name = medicationData.matchCode.name,
                            codeNumber = medicationData.matchCode.code,
                            codeSystemName = medicationData.matchCode.codeSystemName,
                            codeSystem = medicationData.matchCode.codeSystem,
                            codeClass = medicationData.matchCode.codeClass
                    )),
                    productName = medicationData.doseFormCode.name,
                    nonProprietaryName = medicationData.match,
                    route = medicationData.form,
                    dosage = Dosage(medicationData.form ?: "", DOSAGE_VALUE),
                    frequency = Frequency(number = dosageFrequency.toString(), unit = FREQUENCY_UNIT),
                    source = Source(
                            name = SOURCE_NAME,
                            type = SOURCE_TYPE,
                            notes = null,
                            meta = Meta(
                                    dataQuality = DATA_QUALITY
                            )
                    ),
                    observationDate = System.currentTimeMillis()
            )
}

/*
 * Loads the user's health-profile medications, resolves their codes into detailed medication
 * sections, and splits those sections into tracked and not-tracked lists for the view, using the
 * medication settings of the configuration for the selected date. fetchAllMedications gets the
 * first page of records alongside a remote count reset, then hands the records to
 * fetchMedicationsExtras, which fills allMedications. updateSingleUpdate merges one edited item
 * into that same list and splits it again. Both paths store their chain in remoteSubscription and
 * dispose the previous one first, so starting a request cancels one still pending. When a single
 * update leaves nothing tracked, the date's medication settings are cleared locally and saved
 * remotely.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.presenter

import com.syrira.medication.model.Medication
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationDosage
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.models.HPMedicationSource
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.zipWithCompletable
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.medication.main.ui.MedicationTrackerMvpView
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileDataRepository
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileRepository
import com.syrira.realgreen.tracker.tool.realminteraction.getMedicationSettings
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerItemUpdatedEvent
import com.syrira.realgreen.tracker.util.TrackerUtil

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.joda.time.DateTime

/**
 * selectedDate chooses which configuration record decides the tracked split, and dependentId is
 * passed only to the remote count reset.
 */
class MedicationTrackerPresenter(
    val selectedDate: DateTime,
    private val healthProfileDataRepository: HealthProfileRepository = HealthProfileDataRepository(),
    private val configurationRepository: GreenDayConfigurationRepository = GreenDayConfigurationDataRepository(),
    private val dependentId: String? = null,

    ) : BasePresenter<MedicationTrackerMvpView>() {

    /**
     * Holds whichever remote chain is running; every request path disposes it before assigning a
     * new one.
     */
    var remoteSubscription: Disposable? = null

    private var medicationSubscription: Disposable? = null

    /**
     * Every section from the last load, kept mutable so updateSingleUpdate can replace or append
     * one entry; it stays null until a load has finished, and then getRequestCodes and
     * getHpRecords return empty lists.
     */
    private var allMedications: MutableList<HPMedicationSection>? = null

    /**
     * Use this attribute to check if is there any medication to apply on greenday
     */
    private var trackedMedications: List<HPMedicationSection>? = null

    /**
     * Use this attribute to show on medication not tracked list
     */
    private var notTrackedMedications: List<HPMedicationSection>? = null

    /**
     * Also called by fetchMedicationsExtras from inside the first chain's success callback, where
     * it disposes the chain that has just finished.
     */
    fun tryDisposeSubscription() {
        remoteSubscription?.dispose()
        remoteSubscription = null
    }

    override fun detachView() {
        medicationSubscription?.dispose()
        super.detachView()
    }

    fun fetchAllMedications() {
        // The loader is hidden again only in the success or error callbacks of the chains started
        // here.
        mvpView.showLoader()
        tryDisposeSubscription()

        // Requests page FIRST_PAGE with MEDICATIONS_PER_PAGE records sorted by
        // MEDICATIONS_SORT_FIELD, and combines it with the count reset through a combiner that
        // keeps only the medication list.
        remoteSubscription = healthProfileDataRepository.getHpMedications(
            FIRST_PAGE,
            MEDICATIONS_PER_PAGE,
            MEDICATIONS_SORT_FIELD
        )
            .withDefaultSchedulers()
            .zipWithCompletable(
                healthProfileDataRepository.resetMedicationsCountRemotely(dependentId)
            ) { hpMedications, _ -> hpMedications }
            .withDefaultSchedulers()
            .subscribe({ hpMedicationResults ->
                updateMedicationsCount(hpMedicationResults.size)
                // Records without codes produce no entry, so the code list can be shorter than the
                // record list; both are passed on to build the sections.
                assembleRequestCodes(hpMedicationResults).also {
                    fetchMedicationsExtras(FIRST_PAGE, it, hpMedicationResults)
                }
            }, { err ->
                L.e(err.message, err)
                mvpView.hideLoader()
                mvpView.showError()
            })

    }

    /**
     * Reads the stored count object, sets only newCount to the number of records in the loaded
     * page, and writes the same object back.
     */
    private fun updateMedicationsCount(medicationsCount: Int) {
        TrackerPreferenceStore.setMedicationsCount(TrackerPreferenceStore.getMedicationsCount()
            .also { it.newCount = medicationsCount })
    }

    private fun fetchMedicationsExtras(
        pageNumber: Int,
        it: List<List<CIMedicationCode>>,
        hpMedicationResults: List<HPMedicationResult>,
    ) {
        tryDisposeSubscription()

        // allMedications and both split lists are assigned inside map, before the result reaches
        // the subscriber, so the view is notified with lists that are already up to date.
        remoteSubscription = getExtrasComposedList(it, hpMedicationResults)
            .map {
                allMedications = it.toMutableList()
                splitAllMedicationList(allMedications)
                it
            }
            .withDefaultSchedulers()
            .subscribe({ hpMedicationCiMedicationDetails ->
                if (hpMedicationCiMedicationDetails.isNullOrEmpty()) {
                    mvpView.hideLoader()
                    if (!TrackerPreferenceStore.isMedicationTutorialDisplayed()) {
                        mvpView.navigateToMedicationTutorial()
                    }
                } else {
                    mvpView.notifyMedicationLists(notTrackedMedications, trackedMedications)
                    mvpView.hideLoader()
                }
            },
                { err ->
                    L.e(err.message, err)
                    mvpView.hideLoader()
                    mvpView.showError()
                }
            )
    }

    /**
     * Builds one inner list of codes per record, with codeSystemName always null. For example, a
     * record with two codes and a record with none give a single inner list of two codes.
     */
    private fun assembleRequestCodes(hpMedicationResults: List<HPMedicationResult>): ArrayList<List<CIMedicationCode>> {
        val listMedicationsCodePaths = ArrayList<List<CIMedicationCode>>()

        for (medicationResult in hpMedicationResults) {
            val requestCodePaths = mutableListOf<CIMedicationCode>()
            medicationResult.codes?.forEach {
                requestCodePaths.add(
                    CIMedicationCode(
                        code = it.code,
                        codeSystem = it.codeSystem,
                        codeSystemName = null
                    )
                )
            }
            if (requestCodePaths.size > 0) {
                listMedicationsCodePaths.add(requestCodePaths)
            }
        }
        return listMedicationsCodePaths
    }

    /**
     * Same shape for one Medication, so the result holds zero or one inner list; a missing
     * codeNumber becomes an empty code, and codeSystemName is copied.
     */
    private fun assembleRequestCodesFromMedication(item: Medication): MutableList<MutableList<CIMedicationCode>> {
        val listMedicationsCodePaths = mutableListOf<MutableList<CIMedicationCode>>()

        item.let {
            val requestCodePaths = mutableListOf<CIMedicationCode>()
            it.codes?.forEach {


                requestCodePaths.add(
                    CIMedicationCode(
                        code = it.codeNumber ?: "",
                        codeSystem = it.codeSystem,
                        codeSystemName = it.codeSystemName
                    )
                )
            }
            if (requestCodePaths.size > 0) {
                listMedicationsCodePaths.add(requestCodePaths)
            }
        }
        return listMedicationsCodePaths
    }

    /**
     * Gives one single-code list per loaded section, taken from its match code, with a missing
     * code replaced by an empty string.
     */
    fun getRequestCodes(): ArrayList<ArrayList<CIMedicationCode>> {
        val listMedicationsCodePaths = ArrayList<ArrayList<CIMedicationCode>>()

        allMedications?.forEach {
            val requestCodePaths = arrayListOf<CIMedicationCode>()
            val code = it.ciMedicationDetailData.matchCode.code ?: ""
            requestCodePaths.add(
                CIMedicationCode(
                    code = code,
                    codeSystem = it.ciMedicationDetailData.matchCode.codeSystem,
                    codeSystemName = it.ciMedicationDetailData.matchCode.codeSystemName
                )
            )
            if (requestCodePaths.size > 0) {
                listMedicationsCodePaths.add(requestCodePaths)
            }

        }
        return listMedicationsCodePaths
    }

    /**
     * Reads the loaded sections in their current order, including any entry replaced or appended
     * by updateSingleUpdate.
     */
    fun getHpRecords(): ArrayList<HPMedicationResult> {
        val hpRecords = arrayListOf<HPMedicationResult>()
        allMedications?.forEach {
            if (it.hpRecord != null) {
                // Only sections that have an hpRecord are returned.
                hpRecords.add(it.hpRecord!!)
            }

        }
        return hpRecords
    }

    /**
     * Splits the given list in two parts by the rx codes of the configured medication settings:
     *
     *       #trackedMedications
     *       #notTrackedMedications
     */
    private fun splitAllMedicationList(medications: MutableList<HPMedicationSection>?) {

        // The configuration is looked up by the selected date formatted through TrackerUtil. A
        // missing record or missing settings leaves medicationSettings null.
        val currentConfiguration = configurationRepository
            .getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate))
            ?.let { getMedicationSettings(it) }
        // Only the rx codes matter; a section is tracked when its match code equals one of them.
        val medicationSettings = currentConfiguration?.map { it.rxCode }

        /**
         * If there are still no tracked medication we will show the whole medications lists.
         */
        if (medicationSettings == null) {
            // In this branch trackedMedications is not reassigned.
            notTrackedMedications = medications?.toMutableList()
        } else {
            // With settings present and a null list, neither field changes.
            medications?.also { medicationLIist ->

                val (trackedItems, notTrackedItems) = medicationLIist.partition {
                    medicationSettings.contains(
                        it.ciMedicationDetailData.matchCode.code
                    )
                }

                // An empty side is stored as null rather than as an empty list, and the view
                // receives it that way.
                trackedMedications =
                    if (trackedItems.isEmpty()) null else
                        trackedItems.toMutableList()

                notTrackedMedications =
                    if (notTrackedItems.isEmpty()) null else notTrackedItems.toMutableList()
            }
        }
    }


    /** Fetch added medication details into allMedications array. */
    fun updateSingleUpdate(medicationTrackerItemUpdatedEvent: MedicationTrackerItemUpdatedEvent) {
        mvpView.showLoader()
        tryDisposeSubscription()

        // The event has to carry an item; this !! runs when the method is called, before the
        // deferred chain is built.
        val updatedItem = medicationTrackerItemUpdatedEvent.updatedItem!!
        // Deferring postpones building the request from the item until subscription.
        remoteSubscription = Single.defer {
            getExtrasComposedList(
                assembleRequestCodesFromMedication(updatedItem),
                assembleHPMedicationResultFromMedication(updatedItem)
            )
        }
            .map { medicationDetailsResults ->
                if (!medicationDetailsResults.isNullOrEmpty()) {
                    // Sections are matched by the match code of the first result only; a match is
                    // replaced in place, otherwise the result is appended.
                    val index = allMedications?.indexOfFirst {
                        it.ciMedicationDetailData.matchCode.code ==
                                medicationDetailsResults[0].ciMedicationDetailData.matchCode.code
                    }
                    if (index == null || index == -1) {
                        allMedications!!.add(medicationDetailsResults[0])
                    } else {
                        allMedications!![index] = medicationDetailsResults[0]
                    }
                    // Splitting again here keeps the tracked and not-tracked lists in step with
                    // the merged list before the subscriber reads them.
                    splitAllMedicationList(allMedications)
                }
            }
            .withDefaultSchedulers()
            .subscribe({
                mvpView?.hideLoader()
                mvpView?.notifyMedicationLists(notTrackedMedications, trackedMedications)
                // A null or empty tracked list after the merge clears the date's medication
                // settings.
                if (trackedMedications.isNullOrEmpty()) {
                    updateConfiguration()
                }
            },
                { err ->
                    L.e(err.message, err)
                    mvpView.hideLoader()
                    mvpView?.showError()
                }

            )
    }

    /**
     * Fetch medication settings from configuration and remove it all.
     * */
    private fun updateConfiguration() {
        // The configuration is edited locally with its settings removed, then flagged for reset
        // and sent to the server on the presenter's schedulers.
        configurationRepository.getConfigurationLocally(TrackerUtil.dateFormatted(selectedDate))
            ?.let { configuration ->
                configuration.medicationSettings = null
                configurationRepository.editConfigurationLocally(configuration)
                configuration.shouldResetMedicationSettings = true
                // A failed remote save is only logged, and the lists shown are not reloaded
                // afterwards.
                configurationRepository.saveConfigurationRemotely(
                    configuration = configuration
                ).subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe({}, { err -> L.e(err.message, err) })
            }
    }

    /**
     * Fetches catalog details for the grouped codes and inflates them into sections, passing the
     * health-profile records so sections can carry their hpRecord; the three middle arguments are
     * always null here.
     */
    private fun getExtrasComposedList(
        it: List<List<CIMedicationCode>>,
        hpMedicationResults: List<HPMedicationResult>
    ): Single<ArrayList<HPMedicationSection>> = healthProfileDataRepository.getCiMedicationsDetails(
        it
    ).map { PHRMedicationUtil.inflateMedicationsSections(it, null, null, null, hpMedicationResults) }

    /**
     * Each !! throws when that field is missing. This runs inside a deferred source, so the
     * failure reaches the chain's error handler.
     */
    private fun assembleHPMedicationResultFromMedication(item: Medication): List<HPMedicationResult> {
        // Each code needs a codeNumber and a name.
        val codes = mutableListOf<HPMedicationCode>()
        item.codes?.forEach {
            codes.add(
                HPMedicationCode(
                    it.codeNumber!!,
                    it.codeSystem,
                    it.codeSystemName,
                    it.name!!,
                    it.codeClass
                )
            )
        }
        // Returns a one-element list shaped like a server record, so the same section-building
        // path serves a single edited item; the source's extra field and the final argument are
        // left null.
        return arrayListOf(
            HPMedicationResult(
                item.id,
                item.userId!!,
                item.name!!,
                item.code,
                item.codeSystem,
                item.codeSystemName,
                item.status!!,
                codes,
                item.note,
                HPMedicationSource(
                    item.source?.name!!,
                    item.source?.notes,
                    item.source?.type!!,
                    null
                ),
                item.createDate!!,
                item.updateDate!!,
                item.observationDate!!,
                item.codeClass,
                item.productName,
                item.route,
                HPMedicationDosage(
                    item.dosage?.form!!, item.dosage?.value!!
                ),
                null
            )
        )
    }

    /**
     * Paging and sort values used by fetchAllMedications, which only ever requests the first page.
     */
    companion object {
        const val FIRST_PAGE = 1
        const val MEDICATIONS_PER_PAGE = 100
        const val MEDICATIONS_SORT_FIELD = "-updateDate"
    }
}

/*
 * Drives the medication search screen: it keeps the user's own medications as a suggestion list,
 * runs term searches, and turns a chosen item into a detailed section before navigating.
 * fetchUserSuggestion fills medicationsSuggestion, and isMedicationInCabinet later checks that
 * list to decide whether an item is in the cabinet. A chosen item goes through submitSearch.
 * Cabinet items take the chained path fetchMedicationData, then fetchMedicationsExtras, which
 * loads the first page of health-profile records and then the code details merged with them. Every
 * subscription is registered through addDisposable, and every error path calls showError.
 */
package com.syrira.realgreen.tracker.presentation.medication.search.presenter

import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileDataRepository
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchMvpView

import io.reactivex.Single
import io.reactivex.disposables.Disposable

class MedicationSearchPresenter(
    private val healthProfileDataRepository: HealthProfileDataRepository = HealthProfileDataRepository()
) : BasePresenter<MedicationSearchMvpView>() {
    private var medicationRepositorySubscription: Disposable? = null
    private var searchRepositorySubscription: Disposable? = null

    /**
     * Holds the last list loaded by fetchUserSuggestion, replaced rather than merged. Until that
     * load it is empty, so isMedicationInCabinet returns false for every id.
     */
    private var medicationsSuggestion: MutableList<MedicationSearchSuggestionItem> = ArrayList()

    companion object {
        const val FIRST_PAGE = 1
        // This is passed with FIRST_PAGE to both paged repository calls; no later page is ever
        // requested.
        const val MEDICATIONS_PER_PAGE = 100
        // A term of one character, such as "a", falls back to the stored suggestions instead of
        // querying.
        private const val MIN_QUERY_SEARCH_LENGTH = 2
    }

    /**
     * Loads the details for the given medication codes, keeps them as the user's
     * suggestions and shows them.
     */
    fun fetchUserSuggestion(
        listOfCodes: ArrayList<ArrayList<CIMedicationCode>>?,
        hpRecords: List<HPMedicationResult>?
    ) {
        // If either argument is null, nothing is requested and the view is left unchanged.
        if (listOfCodes != null && hpRecords != null) {
            medicationRepositorySubscription = addDisposable(
                getExtrasComposedList(listOfCodes, hpRecords)
                    .observeOn(observeScheduler)
                    .map { result -> result.map { MedicationSearchSuggestionItem(it) } }
                    .subscribeOn(subscribeScheduler)
                    .subscribe(
                        { result: List<MedicationSearchSuggestionItem>? ->
                            if (result != null) {
                                // This stored copy feeds isMedicationInCabinet and the short-term
                                // fallback in searchForMedications. The view receives its own
                                // separate list.
                                medicationsSuggestion = result.toMutableList()
                                mvpView.showSuggestions(result.toMutableList())
                            }
                        }
                    ) {
                        mvpView.showError()
                    }
            )
        }

    }

    /**
     * Fetches a detailed version of a medication
     * formed by chained network calls.
     */
    fun fetchMedicationData(medicationItem: MedicationSearchSuggestionItem) {
        // The codes are built before the request, so an item lacking detail data or a match code
        // throws here rather than inside the stream.
        val codes = assembleRequestCodes(medicationItem.medicationData?.ciMedicationDetailData)
        medicationRepositorySubscription = addDisposable(
            healthProfileDataRepository.getHpMedications(
                FIRST_PAGE,
                MEDICATIONS_PER_PAGE,
                "-updateDate"
            )
                .withDefaultSchedulers()
                .subscribe(
                    { hpMedicationResultList ->
                        fetchMedicationsExtras(FIRST_PAGE, codes, hpMedicationResultList, medicationItem)
                    },
                    { exception ->
                        mvpView.showError()
                    })
        )
    }

    private fun fetchMedicationsExtras(
        currentPage: Int,
        codes: List<List<CIMedicationCode>>,
        hpRecords: List<HPMedicationResult>,
        medicationItem: MedicationSearchSuggestionItem
    ) {
        medicationRepositorySubscription = addDisposable(
            getExtrasComposedList(codes, hpRecords)
                .withDefaultSchedulers()
                .subscribe(
                    { medicationResults ->
                        if (medicationResults.isNotEmpty()) {
                            // Only the first merged section is used. An empty result ends the
                            // chain with no navigation and no error shown.
                            medicationItem.medicationData = medicationResults[0]
                            mvpView.navigateToMedicationDetails(isMedicationInCabinet(medicationItem.id), medicationItem.medicationData)
                        }
                    },
                    { exception ->
                        mvpView.showError()
                    })
        )
    }

    /**
     * Wraps the item's match code into a single group holding one code with a null third field.
     * The !! calls throw if the detail data, the match code or its code is null.
     */
    private fun assembleRequestCodes(ciMedicationData: CIMedicationDetailData?): ArrayList<List<CIMedicationCode>> {
        val list = ArrayList<List<CIMedicationCode>>()
        val codeGroup = ArrayList<CIMedicationCode>()
        val code = ciMedicationData?.matchCode?.code!!

        val codeSystem = ciMedicationData.matchCode!!.codeSystem

        codeGroup.add(CIMedicationCode(code, codeSystem, null))


        list.add(codeGroup)
        return list

    }

    private fun getExtrasComposedList(
        codes: List<List<CIMedicationCode>>,
        hpRecords: List<HPMedicationResult>
    ): Single<ArrayList<HPMedicationSection>> {
        // Details are fetched for the code groups and then merged with the health-profile records
        // by inflateMedicationsSections; the three nulls are passed as they are.
        return healthProfileDataRepository.getCiMedicationsDetails(codes)
            .map { codeDetails ->
                PHRMedicationUtil.inflateMedicationsSections(
                    codeDetails,
                    null,
                    null,
                    null,
                    hpRecords
                )
            }
    }

    fun searchForMedications(searchTerm: String) {
        if(searchTerm.length < MIN_QUERY_SEARCH_LENGTH){
            if(medicationsSuggestion.isEmpty()){
            }
            mvpView.showSuggestions(medicationsSuggestion)

        } else {
            // The previous search is handed to removeDisposable before a new one is registered, so
            // searchRepositorySubscription only tracks the latest term.
            removeDisposable(searchRepositorySubscription)
            searchRepositorySubscription = addDisposable(
                healthProfileDataRepository
                    .getCiMedicationsSuggestions(searchTerm, FIRST_PAGE, MEDICATIONS_PER_PAGE)
                    .subscribeOn(subscribeScheduler)
                    .map { results -> results.map { MedicationSearchSuggestionItem(HPMedicationSection(null, it, null, null, null)) } }
                    .observeOn(observeScheduler)
                    .subscribe(
                        { searchResults ->
                            mvpView.showSearchResults(searchResults.toMutableList())
                        },
                        { error ->
                            mvpView.showError()
                        }
                    )
            )
        }
    }



    fun submitSearch(submittedItem: MedicationSearchSuggestionItem?) {
        if(submittedItem == null){
            mvpView.navigateToNoResult()
        } else {
            // Cabinet items are fetched again to get full merged data; other items navigate at
            // once with the data they already carry.
            val isInCabinet = isMedicationInCabinet(submittedItem.id)
            if(isInCabinet){
                fetchMedicationData(submittedItem)
            } else {
                mvpView.navigateToMedicationDetails(isInCabinet, submittedItem.medicationData)
            }
        }
    }

    fun isMedicationInCabinet(id: String) : Boolean {
        // This is a linear scan by id, and that id is the dose form code taken in the item's
        // constructor.
        return medicationsSuggestion.any { it.id == id}
    }
}

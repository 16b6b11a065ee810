/*
 * Loads, pages, caches and deletes health profile entries for an edit screen, and passes the
 * results to the view. The public fetchHistory picks a repository Single by category and stores it
 * in healthSectionsObservable. The private fetchHistory then subscribes to it: care teams are
 * matched to provider data by NPI, and other categories are sorted. Each result is written to
 * local records and kept in healthSections, which the first page replaces and later pages extend.
 * Deletes follow the same two-step order: deleteEntry sets res or careTeamResponse first, and then
 * the private method subscribes to it. On failure, data is read from local history instead.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.brisavio.models.healthprovider.Geo
import com.brisavio.models.healthprovider.HgPhysician
import com.brisavio.models.healthprovider.Location
import com.brisavio.models.healthprovider.Physician
import com.brisavio.models.healthprovider.Practice
import com.brisavio.models.healthprovider.Specialty
import com.brisavio.models.phr.CareTeam
import com.brisavio.models.phr.HealthSection
import com.brisavio.models.phr.Source
import com.brisavio.models.phr.SynthesisPhysician
import com.google.gson.GsonBuilder
import com.syrira.phr.models.DeleteModel
import com.syrira.realage.models.Error
import com.syrira.realgreen.core.repository.phr.healthprofile.DetailedPHREditRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.type.healthprofile.HealthCategory.CARE_TEAMS
import com.syrira.realgreen.core.type.healthprofile.HealthRecordType
import com.syrira.realgreen.core.type.healthprofile.HealthRecordType.SYNTHESIS_PHYSICIAN
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.record.HealthRecordHistory
import com.syrira.realgreen.screen.phr.detail.PHREditFragmentMvpView
import com.syrira.realgreen.util.PhrUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmObject
import java.util.Collections

class PHREditPresenter(private val repository: DetailedPHREditRepository, private val dependentId: String? = null) :
        PHRDetailedPresenter<PHREditFragmentMvpView>(repository, dependentId) {

    /**
     * Entries currently shown, across all loaded pages. It stays null until a load or delete runs,
     * and the delete and show paths read it with !!.
     */
    private var healthSections: MutableList<HealthSection>? = null
    /**
     * Set by the public fetchHistory and read with !! by the private fetchHistory. Any category
     * outside the seven listed leaves it null.
     */
    private var healthSectionsObservable: Single<List<HealthSection>>? = null
    /**
     * Remote delete result for every category except care teams. deleteEntry sets it just before
     * the private deleteEntry subscribes to it.
     */
    private var res: Single<Error>? = null
    /**
     * Remote care team delete, set by deleteEntry just before deleteCareTeamEntry subscribes to
     * it.
     */
    private var careTeamResponse: Completable? = null
    /**
     * Reset to an empty list at the start of each care team fetch, so it only ever holds the
     * current page. It is filled from the care team sections and then narrowed by the provider
     * filter.
     */
    private var synthesisPhysicians: MutableList<SynthesisPhysician>? = null
    /**
     * Raw count of care team sections on the current page, taken before filtering. It is used so
     * that the end of paging follows the server page size. For example, if the server returns 20
     * sections and only 5 survive the filter, paging still continues.
     */
    private var careTeamLoadSize: Int = 0


    /**
     * Page size and first page number. The code compares start against FIRST_PAGE to decide
     * whether to replace or append data.
     */
    companion object {
        private var DEFAULT_ENTRIES_PER_PAGE = 20
        private var FIRST_PAGE = 1
    }

    @JvmOverloads
    fun fetchHistory(healthCategory: HealthCategory, code: String, start: Int = FIRST_PAGE) {
        healthSectionsObservable = when (healthCategory) {
            HealthCategory.BIOMETRICS -> repository.getBiometricsList(code, start,dependentId)
            HealthCategory.LAB_TESTS -> repository.getLabTestList(code, start,dependentId)
            HealthCategory.PROCEDURES -> repository.getProceduresList(code, start,dependentId)
            HealthCategory.MEDICATIONS -> repository.getMedicationsList(code, start,dependentId)
            HealthCategory.IMMUNIZATIONS -> repository.getImmunizationsList(code, start,dependentId)
            HealthCategory.CONDITIONS -> repository.getConditionsList(code, start,dependentId)
            // Care teams are fetched by page only, so code is not passed.
            HealthCategory.CARE_TEAMS -> repository.getCareTeams(start,dependentId)
            else -> null
        }

        fetchHistory(start, healthCategory, code)
    }

    fun deleteEntry(deleteModel: DeleteModel, categoryName: String, id: String) {

        // The !! requires categoryName to map to a known HealthCategory; otherwise it throws.
        val category = HealthCategory.get(categoryName)!!

        // Care teams do not use the passed deleteModel. A new one is built below with a fixed
        // self-report source and the current time in milliseconds.
        if (category != CARE_TEAMS) {
            res = when (category) {
                HealthCategory.BIOMETRICS -> repository.deleteBiometricEntryRemotely(deleteModel, id, dependentId)
                HealthCategory.LAB_TESTS -> repository.deleteLabTestsEntryRemotely(deleteModel, id, dependentId)
                HealthCategory.CONDITIONS -> repository.deleteConditionsEntryRemotely(deleteModel, id, dependentId)
                HealthCategory.IMMUNIZATIONS -> repository.deleteImmunizationsEntryRemotely(deleteModel, id, dependentId)
                HealthCategory.MEDICATIONS -> repository.deleteMedicationsEntryRemotely(deleteModel, id, dependentId)
                HealthCategory.PROCEDURES -> repository.deleteProceduresEntryRemotely(deleteModel, id, dependentId)
                else -> null
            }
            deleteEntry(id)
        } else {
            val model = DeleteModel()
            val source = Source()
            source.name = "Health Profile"
            source.notes = "Android"
            source.type = "Self Report"
            model.source = source
            model.date = System.currentTimeMillis()

            careTeamResponse = repository.deleteCareTeamsEntryRemotely(model, id, dependentId)
            deleteCareTeamEntry(id)
        }
    }

    /**
     * Shows the loader and disables the edit menu while the request runs. On success, the entry is
     * removed from memory and local history and the controls are restored. Unlike deleteEntry, the
     * removal runs inside the subscriber rather than in doOnSuccess. On error, the back button and
     * the server error page are shown.
     */
    private fun deleteCareTeamEntry(id: String) {
        mvpView.showLoader()
        mvpView.enableEditMenu(false)

        addDisposable(careTeamResponse!!.withDefaultSchedulers().subscribe({
            removeHealthSectionEntry(id)
            repository.deleteRecordHistoryEntryLocally(id)
            mvpView.hideLoader()
            mvpView.enableEditMenu(true)
            mvpView.enableDoneButton()
            // removeHealthSectionEntry calls initializeList, so healthSections is non-null by this
            // point.
            if (healthSections!!.isEmpty()) {
                showEmptyState()
            } else {
                mvpView.showTrash(true)
            }

        }, { e ->
            L.e(e.message, e)
            mvpView.hideLoader()
            mvpView.showBackButton()
            mvpView.showServerErrorPage()
            mvpView.enableDoneButton()
        }))
    }

    /**
     * Uses the remote result stored in res; the caller must set it before this runs.
     */
    private fun deleteEntry(id: String) {
        mvpView.enableEditMenu(false)
        // Runs in doOnSuccess, so the entry leaves memory and local storage before the subscriber
        // updates the view. On error the edit menu is enabled again and the server error page shows.
        addDisposable(res!!.doOnSuccess {
            removeHealthSectionEntry(id)
            repository.deleteEntryLocally(id)
        }.withDefaultSchedulers().subscribe({
                mvpView.enableEditMenu(true)
            // Non-null here because removeHealthSectionEntry has already run in doOnSuccess.
            if (healthSections!!.isEmpty()) {
                showEmptyState()
            } else {
                mvpView.showTrash(true)
            }

        }, { e ->
            L.e(e.message, e)
            mvpView.enableEditMenu(true)
            mvpView.showServerErrorPage()
        }
        ))


    }

    /**
     * Disables swipe handling, clears the list and marks paging finished before the empty view
     * appears, so no further page loads are requested.
     */
    fun showEmptyState() {
        mvpView.disableTouchHelper()
        mvpView.clearAdapter()
        mvpView.finishPagination(true)
        mvpView.showEmptyState()
        mvpView.showBackButton()
    }


    /**
     * Care teams chain care team sections into synthesisPhysicians, then an NPI string, then a
     * provider lookup, then a merge, producing the final filtered list. Other categories sort,
     * save and store the fetched list directly.
     */
    private fun fetchHistory(start: Int, healthCategory: HealthCategory, code: String) {

        if (healthCategory == CARE_TEAMS) {
            synthesisPhysicians = ArrayList()

            // When offline, only the first page is read from cached SYNTHESIS_PHYSICIAN records;
            // later pages return without doing anything.
            if (!mvpView.isNetworkAvailable()) {
                if (start == FIRST_PAGE)
                    loadCareTeamHealthRecord(start)
                return
            }
            mvpView.showLoader()

            addDisposable(getRemoteSubscription()
                    .flatMap {
                        careTeamLoadSize = it.size
                        addCareTeamDataToSynthesisPhysicians(it)
                        val providerResponse = createsProviderMatchingData(it)
                        repository.getProviderPhysicians(providerResponse)
                    }
                    .map { providerResponse ->
                        addProviderDataToSynthesisPhysicians(providerResponse)
                        synthesisPhysicians!!
                    }.doOnSuccess {
                        // Saving comes before storing. On the first page, the cached synthesis
                        // physician records are cleared first, so a refresh replaces the cache
                        // instead of adding to it.
                        saveCareteamHealthSection(it, healthCategory, start)
                        storeHealthSections(it, start)
                    }.withDefaultSchedulers().subscribe({ healthSections ->
                        showPHREditView(healthSections, start, healthCategory)
                        mvpView.setAlphaValueForButtonsAtEditMenu(true)
                    }, { error ->
                        L.e(error.message, error)
                        mvpView.hideLoader()
                        mvpView.showServerErrorPage()
                    }))


        } else {
            // When offline, the remote Single is still subscribed; the view only shows a message
            // and locks the edit menu.
            if (!mvpView.isNetworkAvailable()) {
                mvpView.showOfflineMessage()
                mvpView.enableEditMenu(false)
            }
            mvpView.showLoader()
            addDisposable(healthSectionsObservable!!.doOnSuccess {
                // Sorts in place using the natural ordering of HealthSection, before the list is
                // saved or shown.
                Collections.sort(it)
                saveHealthSection(it, healthCategory, start)
                storeHealthSections(it, start)
            }.withDefaultSchedulers().subscribe({ healthSections ->
                showPHREditView(healthSections, start, healthCategory)
            }, { e ->
                L.e(e.message, e)
                // Any fetch error falls back to locally stored history for the same code, always
                // as the first page.
                loadHealthProfile(FIRST_PAGE, code)
            }
            ))
        }
    }

    /**
     * On the first page, local records for the first entry's code are deleted before saving, so a
     * refresh replaces them. Later pages only add records. An empty list or a null code skips the
     * delete.
     */
    private fun saveHealthSection(healthSections: List<HealthSection>, category: HealthCategory, page: Int) {
        if (healthSections.isNotEmpty() && page == FIRST_PAGE && healthSections[0].code != null) {
            repository.deleteHealthRecords(healthSections[0].code!!)
        }
        saveHealthRecords(healthSections, getHealthRecordType(category))
    }


    /**
     * The first non-empty page resets the adapter and menus. An empty first page shows the empty
     * state, and a non-empty page is appended. An empty later page only hides the loader.
     */
    private fun showPHREditView(healthSections: List<HealthSection>, start: Int, healthCategory: HealthCategory) {

        if (start == FIRST_PAGE && healthSections.isNotEmpty()) {
            if (healthCategory != CARE_TEAMS) {
                mvpView.clearAdapter()
                mvpView.enableRefreshPage()
                mvpView.enableEditMenu(true)
                if (mvpView.isRecordsTab())
                    mvpView.showEditMenu()
            } else {
                showEditMenuForCareTeam()
            }
        }

        if (healthSections.isEmpty() && start == FIRST_PAGE) {
            mvpView.finishPagination(true)
            mvpView.showEmptyState()
        } else if (healthSections.isNotEmpty()) {
            setFinishPagination(healthSections, healthCategory)
            mvpView.enableTouchHelper()
            mvpView.showHealthProfile(healthSections)
        }

        mvpView.hideLoader()
    }

    private fun setFinishPagination(healthSections: List<HealthSection>, healthCategory: HealthCategory) {
        if (isFinishPagination(healthSections, healthCategory)) {
            mvpView.finishPagination(true)
        } else {
            mvpView.finishPagination(false)
        }
    }

    /**
     * Done-button visibility is read before the adapter is cleared. The edit menu is shown only on
     * the records tab while the done button is hidden; otherwise the done menu is kept.
     */
    private fun showEditMenuForCareTeam() {
        val visible = mvpView.checkDoneButtonVisibility()
        mvpView.clearAdapter()
        if (mvpView.isRecordsTab() && !visible) {
            mvpView.enableEditMenu(true)
            mvpView.showEditMenu()
        } else {
            mvpView.showDoneMenu()
        }
    }

    /**
     * Other categories finish when fewer than 20 results arrive; for example, 20 results keep
     * paging and 19 stop it. Care teams use the unfiltered count in careTeamLoadSize instead.
     */
    private fun isFinishPagination(results: List<HealthSection>, category: HealthCategory): Boolean {
        return (category != CARE_TEAMS && results.size < DEFAULT_ENTRIES_PER_PAGE) || (category == CARE_TEAMS && careTeamLoadSize < DEFAULT_ENTRIES_PER_PAGE)
    }

    /**
     * Reads the Single chosen by the public fetchHistory; it must already be set.
     */
    private fun getRemoteSubscription() = healthSectionsObservable!!


    private fun addCareTeamDataToSynthesisPhysicians(healthSections: List<HealthSection>) {

        for (healthSection in healthSections) {
            val physician = SynthesisPhysician()
            // Every section passed in must be a CareTeam, or this cast throws.
            physician.careTeam = healthSection as CareTeam
            physician.source = healthSection.source
            physician.observationDate = healthSection.observationDate
            physician.id = healthSection.id
            synthesisPhysicians?.add(physician)
        }
    }

    /**
     * Joins the non-blank NPIs of CareTeam sections with commas. For example, "111", null, "  "
     * and "222" give "111,222". No CareTeam NPIs gives an empty string.
     */
    private fun createsProviderMatchingData(healthSections: List<HealthSection>): String {

        val npiList = mutableListOf<String>()
        for (healthSection in healthSections) {
            if (healthSection is CareTeam) {
                if (healthSection.npi != null) {
                    if (healthSection.npi.isNotBlank()) {
                        npiList.add(healthSection.npi)
                    }
                }
            }
        }
        return npiList.joinToString(",")
    }

    /**
     * For each physician, the first provider whose id equals the care team NPI is turned into a
     * Physician. It has zero years of experience, one specialty and one primary practice. The
     * practice name is the first and last name, and the address and coordinates come from the
     * response.
     */
    private fun addProviderDataToSynthesisPhysicians(physiciansResponse: List<HgPhysician>) {

        for (physician in synthesisPhysicians!!) {
            for (physicianResponse in physiciansResponse) {
                if (physician.careTeam!!.npi == physicianResponse.id) {

                    val physicianData: Physician.PhysicianBuilder
                    val specialties = Specialty()

                    specialties.name = physicianResponse.specialty

                    val hgSpecaltiesList = listOf(specialties)

                    physicianData = Physician.builder()
                            .yearsOfExperience(0)
                            .specialties(hgSpecaltiesList)
                            .fullName(physicianResponse.displayName)

                    val practices = Practice()
                    practices.isPrimary = true
                    practices.phoneNumber = physicianResponse.primaryPhoneNumber
                    practices.name = physicianResponse.firstName+" "+physicianResponse.lastName
                    practices.geo = Geo(physicianResponse.latitude, physicianResponse.longitude)
                    val location = Location()
                    location.cityName = physicianResponse.city
                    location.state = physicianResponse.state
                    location.streetAddress1 = physicianResponse.addressLine1
                    location.streetAddress2 = physicianResponse.addressLine2
                    location.zipCode = physicianResponse.zip

                    location.latitude = physicianResponse.latitude
                    location.longitude = physicianResponse.longitude

                    practices.location = location

                    val hgPracticesList = listOf(practices)

                    physician.physician = physicianData
                            .practices(hgPracticesList)
                            .npi(physicianResponse.id)
                            .isCareTeam(true)
                            .build()

                    // Stops at the first matching provider, so later duplicates with the same id
                    // are ignored.
                    break
                }

            }
        }

        // Keeps only physicians that found a provider match and whose care team type is
        // "Provider". The result replaces synthesisPhysicians, and the map step above returns it.
        synthesisPhysicians = synthesisPhysicians!!.filter { synthesisPhysician ->
            synthesisPhysician.physician != null
        }.filter {
            synthesisPhysician ->
            synthesisPhysician.careTeam!!.type.equals("Provider")
        }.toMutableList()
    }

    /**
     * The !! requires a non-null code. The built sections replace healthSections before
     * showHealthProfile renders them, so the shown list is the local history alone.
     */
    private fun loadHealthProfile(start: Int, code: String?) {
        addDisposable(repository.getHealthRecordsHistory(code!!)
                .map {
                    buildHealthProfile(it)
                }.withDefaultSchedulers()
                .doOnSuccess {
                    this.healthSections = it as MutableList<HealthSection>?
                }.subscribe({
                    showHealthProfile(start)
                }, { e ->
                    L.e(e.message, e)
                    mvpView.showEmptyState()
                    mvpView.hideLoader()
                }))
    }

    /**
     * Reads all cached SYNTHESIS_PHYSICIAN records for offline display. An empty cache shows the
     * empty state, and a read error shows the no-internet error.
     */
    private fun loadCareTeamHealthRecord(start: Int) {
        addDisposable(repository.getHealthRecordsHistoryByCategory(SYNTHESIS_PHYSICIAN)
                .map {
                    buildHealthProfile(it)
                }.withDefaultSchedulers()
                .subscribe({
                    if (it.isNotEmpty()) {
                        healthSections = it as MutableList<HealthSection>?
                        showHealthProfile(start)
                        if (mvpView.isRecordsTab()) {
                            mvpView.showEditMenu()
                            mvpView.setAlphaValueForButtonsAtEditMenu(false) // Not able to do any operation on offline mode
                        }
                    } else {
                        mvpView.hideLoader()
                        mvpView.showEmptyState()
                    }
                }, { e ->
                    L.e(e.message, e)
                    mvpView.hideLoader()
                    mvpView.showNoInternetError()
                }))
    }

    /**
     * Decodes the jsonData of a stored HealthRecordHistory into the model class of the record
     * type; the cast requires that type of record.
     */
    override fun getHealthItem(healthRecord: RealmObject, type: HealthRecordType): Any {
        return GsonBuilder().create().fromJson(
                (healthRecord as HealthRecordHistory).jsonData,
                type.modelClass)
    }


    /**
     * Paging is always marked finished here, because the local data is shown as one complete list.
     */
    private fun showHealthProfile(start: Int) {
        mvpView.hideLoader()
        if (start == FIRST_PAGE && healthSections!!.isNotEmpty()) {
            mvpView.clearAdapter()
            mvpView.enableEditMenu(true)
        }

        if (healthSections!!.isEmpty() && start == FIRST_PAGE) {
            mvpView.showEmptyState()
        } else {
            mvpView.enableTouchHelper()
            mvpView.showHealthProfile(healthSections!!)
        }
        mvpView.finishPagination(true)

    }

    /**
     * Removes every entry with a matching id, including duplicates. An unknown id leaves the list
     * unchanged.
     */
    private fun removeHealthSectionEntry(id: String) {
        initializeList()
        val iterator = healthSections!!.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == id) {
                iterator.remove()
            }
        }
    }

    private fun saveCareteamHealthSection(healthSections: List<HealthSection>, category: HealthCategory, start: Int) {
        if (start == FIRST_PAGE) {
            repository.deleteHealthRecordsHistoryByCategory(SYNTHESIS_PHYSICIAN)
        }
        saveHealthRecords(healthSections, getHealthRecordType(category))
    }

    /**
     * Creates an empty list only when none exists, so entries already held are kept.
     */
    private fun initializeList() {
        healthSections = healthSections ?: ArrayList()
    }

    /**
     * The first page replaces the list and later pages append to it. For example, a 20-entry page
     * 1 gives 20 entries, and a 20-entry page 2 then gives 40.
     */
    private fun storeHealthSections(page: List<HealthSection>, start: Int) {
        if (start == FIRST_PAGE) {
            healthSections = page.toMutableList()
        } else {
            initializeList()
            healthSections!!.addAll(page)
        }
    }

    /**
     * Synthesis physician records use the section id as serverId, while other categories use the
     * section code, so all entries with one code share a serverId. Each section is stored as JSON
     * serialized with the record type's model class.
     */
    override fun initializeHealthRecords(healthSections: List<HealthSection>, healthRecordType: HealthRecordType, healthRecords: MutableList<RealmObject>) {
        for (section in healthSections) {
            val healthRecordHistory = HealthRecordHistory()
            if (healthRecordType == SYNTHESIS_PHYSICIAN) {
                healthRecordHistory.serverId = section.id
            } else {
                healthRecordHistory.serverId = section.code
            }
            healthRecordHistory.itemType = healthRecordType.type
            healthRecordHistory.userId = section.userId
            healthRecordHistory.observationDate = section.observationDate
            healthRecordHistory.jsonData = GsonBuilder().create().toJson(section, healthRecordType.modelClass)
            healthRecords.add(healthRecordHistory)
        }
    }

    /**
     * On success, clears the local count for the category, sends the new-items notice and turns
     * off the bottom bar badge. Errors are only logged.
     */
    fun resetCountRemotely(category: HealthCategory) {
        addDisposable(repository.resetSectionCountRemotely(category, dependentId).withDefaultSchedulers().subscribe({
            repository.resetCountLocally(category)
            PhrUtil.notifyNewItemsCountChanged()
            mvpView?.turnOffBadgeBottomBar()
        }, { e ->
            L.e(e.message, e)
        }))
    }

}

/*
 * Loads one page of a health category from the repository and combines it with a remote reset of
 * that category's section count through zipWithCompletable, keeping only the sections. It then
 * replaces the locally stored records of that type with the page and shows it in the view.
 * viewDecider picks the page query and the reset, then starts fetchHealthSection, so both shared
 * fields must be set first. If the remote call fails, loadHealthProfile rebuilds the sections from
 * the stored records' JSON. Subclasses can change how records are built and parsed.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.brisavio.models.phr.HealthSection
import com.google.gson.GsonBuilder
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.phr.healthprofile.DetailedHealthProfileRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.type.healthprofile.HealthRecordType
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.zipWithCompletable
import com.syrira.realgreen.database.record.HealthRecord
import com.syrira.realgreen.database.record.HealthRecordHistory
import com.syrira.realgreen.screen.phr.detail.PHRDetailMvpView
import com.syrira.realgreen.util.PhrUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.realm.RealmObject
import java.util.LinkedList

/**
 * Open so that subclasses, including PHREditPresenter which buildHealthProfile checks for, can
 * override record handling; dependentId may be null and is passed to the page queries and the
 * remote reset.
 */
open class PHRDetailedPresenter<MVP : PHRDetailMvpView>(
    private val repository: DetailedHealthProfileRepository,
    private val dependentId: String? = null
) : BasePresenter<MVP>() {

    /**
     * Stays null for categories without a page query, such as ALLERGIES or LAB_TESTS, and then
     * fetchHealthSection loads nothing at all.
     */
    private var healthSectionsObservable: Single<List<HealthSection>>? = null
    /**
     * First assigned in viewDecider; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var healthSectionResetObservable: Completable

    /**
     * A null category does nothing, and start defaults to the first page.
     */
    fun viewDecider(category: HealthCategory?, start: Int = FIRST_PAGE) {
        if (category != null) {
            healthSectionsObservable = when (category) {
                HealthCategory.BIOMETRICS -> repository.getBiometrics(start, dependentId)
                HealthCategory.IMMUNIZATIONS -> repository.getImmunizations(start, dependentId)
                HealthCategory.PROCEDURES -> repository.getProcedures(start, dependentId)
                HealthCategory.MEDICATIONS -> repository.getMedications(start, dependentId)
                HealthCategory.CONDITIONS -> repository.getConditions(start, dependentId)
                else -> null
            }
            // Assigned before fetchHealthSection because that method reads it when building the
            // zipped request.
            healthSectionResetObservable = repository.resetSectionCountRemotely(category, dependentId)
            fetchHealthSection(start, category)
        }
    }

    private fun fetchHealthSection(start: Int, category: HealthCategory) {
        // Only warns the user; the request still runs, and if it fails the error handler falls
        // back to stored records.
        if (!mvpView.isNetworkAvailable()) {
            mvpView.showOfflineMessage()
        }
        healthSectionsObservable?.let {
            mvpView.showLoader()
            addDisposable(
                it.zipWithCompletable(
                    healthSectionResetObservable,
                    BiFunction<List<HealthSection>, String, List<HealthSection>> { healthSections, _ ->
                        healthSections
                    }
                ).doOnSuccess { healthSections ->
                    saveHealthSection(healthSections, category)
                    // Runs inside doOnSuccess, so the local count is reset only after a successful
                    // fetch and before the result reaches the view.
                    repository.resetCountLocally(category)
                }
                    .withDefaultSchedulers()
                    .subscribe({ healthSections ->
                        PhrUtil.notifyNewItemsCountChanged()
                        mvpView.hideLoader()
                        // The first page replaces the list, and later pages are appended.
                        if (start == FIRST_PAGE) mvpView.clearAdapter()
                        if (healthSections.isNotEmpty()) {
                            // A short page ends pagination: 12 of 20 entries means no more pages,
                            // while a full 20 keeps it open.
                            mvpView.finishPagination(healthSections.size < DEFAULT_ENTRIES_PER_PAGE)
                            mvpView.showHealthProfile(healthSections)
                        } else {
                            mvpView.finishPagination(true)
                            mvpView.showEmptyState()
                        }
                    }, { throwable ->
                        // Fall back to the locally stored records
                        loadHealthProfile(start, category)
                        // The fallback is started before logging, and it hides the loader itself.
                        L.e(throwable.message, throwable)
                    })
            )
        }
    }

    /**
     * Returns null and stores nothing when the name matches no category; otherwise it stamps the
     * current epoch milliseconds.
     */
    fun updateLastEntered(categoryTypeName: String) =
        HealthCategory.get(categoryTypeName)?.let {
            repository.setLastEnteredInSection(it, System.currentTimeMillis())
        }

    /**
     * Deletes every stored record of the type before saving, so the cache holds only the most
     * recently fetched page, even when that page is not the first.
     */
    protected fun saveHealthSection(healthSections: List<HealthSection>, category: HealthCategory) {
        repository.deleteHealthRecords(getHealthRecordType(category))
        saveHealthRecords(healthSections, getHealthRecordType(category))
    }

    protected fun saveHealthRecords(healthSections: List<HealthSection>?, healthRecordType: HealthRecordType) {
        if (healthSections != null) {
            val healthRecords = LinkedList<RealmObject>()
            initializeHealthRecords(healthSections, healthRecordType, healthRecords)
            // Skips the save call when no records were built.
            if (!healthRecords.isEmpty()) {
                repository.save(healthRecords)
            }
        }
    }

    /**
     * Each record keeps the section serialized against the type's modelClass, so getHealthItem can
     * parse it back with the same class.
     */
    protected open fun initializeHealthRecords(
        healthSections: List<HealthSection>,
        healthRecordType: HealthRecordType,
        healthRecords: MutableList<RealmObject>
    ) {
        for (healthSection in healthSections) {
            val healthRecord = HealthRecord().apply {
                serverId = healthSection.code
                itemType = healthRecordType.type
                userId = healthSection.userId
                observationDate = healthSection.observationDate
                jsonData = GsonBuilder().create().toJson(healthSection, healthRecordType.modelClass)
            }
            healthRecords.add(healthRecord)
        }
    }

    protected fun loadHealthProfile(start: Int, category: HealthCategory) {
        val healthRecordType = getHealthRecordType(category)
        addDisposable(
            repository.getHealthRecords(healthRecordType)
                .map { buildHealthProfile(it) }
                .withDefaultSchedulers()
                .subscribe({ results: List<HealthSection> ->
                    // The local store holds a single page, so it replaces the list.
                    showHealthProfile(FIRST_PAGE, results)
                }, { error ->
                    L.e(error.message, error)
                    // A failed local read shows the empty state rather than an error.
                    mvpView.showEmptyState()
                    mvpView.hideLoader()
                })
        )
    }

    /**
     * Has no else branch, so every HealthCategory must be mapped; a new constant would not compile
     * until it is added here.
     */
    protected fun getHealthRecordType(healthCategory: HealthCategory): HealthRecordType {
        return when (healthCategory) {
            HealthCategory.BIOMETRICS -> HealthRecordType.BIOMETRIC
            HealthCategory.MEDICATIONS -> HealthRecordType.MEDICATION
            HealthCategory.CONDITIONS -> HealthRecordType.CONDITION
            HealthCategory.ALLERGIES -> HealthRecordType.ALLERGIC
            HealthCategory.PROCEDURES -> HealthRecordType.PROCEDURE
            HealthCategory.IMMUNIZATIONS -> HealthRecordType.IMMUNIZATION
            HealthCategory.LAB_TESTS -> HealthRecordType.LAB_TEST
            HealthCategory.CARE_TEAMS -> HealthRecordType.SYNTHESIS_PHYSICIAN
        }
    }

    /**
     * Follows the same rules as the success handler in fetchHealthSection: a first-page clear, a
     * short-page end of pagination, and an empty state when there are no results.
     */
    protected fun showHealthProfile(start: Int, results: List<HealthSection>) {
        mvpView.hideLoader()
        if (start == FIRST_PAGE) mvpView.clearAdapter()
        if (results.isNotEmpty()) {
            mvpView.finishPagination(results.size < DEFAULT_ENTRIES_PER_PAGE)
            mvpView.showHealthProfile(results)
        } else {
            mvpView.finishPagination(true)
            mvpView.showEmptyState()
        }
    }

    /**
     * Records whose itemType maps to no HealthRecordType are skipped. The cast depends on the
     * runtime class: HealthRecordHistory for PHREditPresenter, HealthRecord otherwise, and a
     * mismatch throws ClassCastException.
     */
    protected fun buildHealthProfile(healthRecords: List<RealmObject>): List<HealthSection> {
        val healthProfile = ArrayList<HealthSection>()
        for (healthRecord in healthRecords) {
            val healthRecordType: HealthRecordType? =
                if (this is PHREditPresenter) {
                    HealthRecordType.get((healthRecord as HealthRecordHistory).itemType)
                } else {
                    HealthRecordType.get((healthRecord as HealthRecord).itemType)
                }
            healthRecordType?.let {
                val healthItem = getHealthItem(healthRecord, it)
                healthProfile.add(healthItem as HealthSection)
            }
        }
        return healthProfile
    }

    /**
     * Assumes a HealthRecord; subclasses that store other record classes override this.
     */
    protected open fun getHealthItem(healthRecord: RealmObject, type: HealthRecordType): Any {
        return GsonBuilder().create().fromJson<Any>((healthRecord as HealthRecord).jsonData, type.modelClass)
    }

    /**
     * Explicit one-argument overload that always starts at the first page.
     */
    fun viewDecider(category: HealthCategory?) = viewDecider(category, FIRST_PAGE)

    companion object {
        // Pages are numbered from 1, and a page with fewer than DEFAULT_ENTRIES_PER_PAGE entries
        // is treated as the last one.
        protected var FIRST_PAGE: Int = 1
        protected var DEFAULT_ENTRIES_PER_PAGE: Int = 20
    }
}

/*
 * Presents one health-profile section as a list that pages only when the section is large. When
 * the view attaches, it reads the section's item count, remotely or else locally, and chooses the
 * page size and sort order from it before requesting page 1. The page-1 request also resets the
 * remote section count. Each page's records yield medication codes, which go with them to the
 * subclass's getExtrasComposedList. The resulting items are sorted and shown, or reported as empty
 * or exhausted.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View
import com.brisavio.models.phr.Count
import com.brisavio.utils.RxWrapperUtil
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.repository.phr.healthprofile.DetailedHealthProfileRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.zipWithCompletable
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.screen.phr.detail.IPHRSectionListView
import com.syrira.realgreen.util.PhrUtil
import com.syrira.realgreen.util.analytics.phr.PHRAnalytics
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

abstract class PHRSectionListPresenter<H : HPResult, T : HPSection<H>>
constructor(dependentId: String? = null) : PHRListPresenter<H, T, IPHRSectionListView<T>>(dependentId) {

    /**
     * Set by setupPagingMode; decides the sort order and whether tryLoadMoreData requests further
     * pages.
     */
    private var isPagingActive: Boolean = false
    /**
     * Once the user closes the sorting warning, it is not shown again on later first pages.
     */
    private var isPagingWarningWasClosed: Boolean = false
    /**
     * Stays at 100 until the count arrives, then becomes 20 when paging is active.
     */
    protected var currentPageSize: Int = 100
        private set

    override val fetchRecordsOnViewAttached: Boolean = false

    override fun onViewAttached(){
        super.onViewAttached()
        processCountAndSetupPage()
    }

    private fun processCountAndSetupPage() {
        // The cast requires the repository to be a DetailedHealthProfileRepository and throws
        // otherwise.
        val countRemote = (repository as DetailedHealthProfileRepository).getSectionItemsCountRemotely(sectionCategory).withDefaultSchedulers()

        val countLocal: Count = Count()
        // A missing count or total is read as 0, which selects non-paging mode.
        countLocal.total = (repository as DetailedHealthProfileRepository).getSectionItemsCount(sectionCategory)?.total?:0

        // A remote failure yields the local count instead, so a remote error still ends in a
        // first-page fetch.
        val countData = countRemote.onErrorReturnItem(countLocal)

        RxWrapperUtil.handleDisposable(countData,
            onSuccess = {
                setupPagingMode(it.total)
                fetchFirstPage()
            },
            onError = { L.e(it)}
        )
    }

    private fun fetchFirstPage() {
        fetchItems(1)
        PHRAnalytics.reportPageView(sectionCategory.analyticsKey())
        (repository as DetailedHealthProfileRepository).resetCountLocally(sectionCategory)
        PhrUtil.notifyNewItemsCountChanged()
    }

    private fun setupPagingMode(approxRecordsCount: Int) {
        // For example, 150 records turn on paging with 20 per page, sorted by date, while exactly
        // 100 keeps one page of 100, sorted by name.
        if (approxRecordsCount > 100) {
            isPagingActive = true
            currentPageSize = 20
        } else {
            isPagingActive = false
            currentPageSize = 100
        }
    }

    override fun getSingleComposed(start: Int): PHRListRequest {
        val phrListRequest = getSingleList(start)

        if (start == 1) {
            // Only the first request is zipped with the remote count reset, and the BiFunction
            // keeps just the records.
            val single = phrListRequest.single.withDefaultSchedulers().zipWithCompletable(
                    repository.resetSectionCountRemotely(sectionCategory, dependentId).withDefaultSchedulers(),
                    BiFunction{ hpRecords, _ -> hpRecords }
            )
            return PHRListRequest(single, phrListRequest.requested)
        }

        return phrListRequest
    }

    override fun processReply(start: Int, hpRecords: List<H>) {
        val medicationCodes = PHRMedicationUtil.assembleRequestCodes(hpRecords)
        fetchExtras(start, medicationCodes, hpRecords)
    }

    /**
     * Throws if any item has no hpRecord.
     */
    protected open fun sortByName(records: List<T>): List<T>
            = records.sortedBy { it.hpRecord!!.name }

    private fun sortByDate(records: List<T>): List<T>
            = records.sortedByDescending { it.hpRecord!!.updateDate }

    private fun sortPage(records: List<T>): List<T>
            = if (isPagingActive) sortByDate(records) else sortByName(records)

    private fun fetchExtras(start: Int,
                            medicationCodes: List<List<CIMedicationCode>>,
                            hpRecords: List<H>) {

        // A retry listener that reruns this call with the same arguments.
        val self = View.OnClickListener { fetchExtras(start, medicationCodes, hpRecords) }
        if (!tryLoadingState(self)) return
        // Disposes the previous subscription before replacing it.
        tryDisposeSubscription()

        remoteSubscription = 
            getExtrasComposedList(medicationCodes, hpRecords)
                .withDefaultSchedulers()
                .subscribe({
                    finishLoadingState()
                    if (it.isNotEmpty()) {
                        if (isViewAttached) {
                            view.showItems(sortPage(it))

                            // The 100 passed here matches the paging threshold in setupPagingMode.
                            if (start == 1 && isPagingActive && !isPagingWarningWasClosed)
                                view.showSortingWarning(100)
                        }
                    } else if (start == 1)
                        // An empty first page means an empty section, while an empty later page
                        // ends the loading.
                        handleEmptyList()
                    else {
                        if (isViewAttached)
                            view.notifyNoMoreDataAvailable()
                    }
                }, {
                    switchToErrorState(it, self)
                })
        
    }

    fun onSortingWarningClosedByUser() {
        isPagingWarningWasClosed = true
    }

    override fun getDeleteCompletable(item: T): Completable {
      // Throws if the item has no record or its code is null.
      return repository.delHpRecord(sectionCategory, null,
                                    item.hpRecord?.code!!, item.hpRecord?.codeSystem,
                                    PHRBasePresenter.deleteModel, dependentId)
    }

    override fun tryLoadMoreData(page: Int, totalItemsCount: Int) {
        // In non-paging mode, page 1 already held up to 100 records, so further scrolling reports
        // no more data.
        if (isPagingActive) fetchItems(page)
        else {
            if (isViewAttached)
                view.notifyNoMoreDataAvailable()
        }
    }

    /**
     * Subclasses combine the page's records with their medication codes into section items.
     */
    protected abstract fun getExtrasComposedList(codes: List<List<CIMedicationCode>>,
                                                 hpRecords: List<H>): Single<List<T>>

}

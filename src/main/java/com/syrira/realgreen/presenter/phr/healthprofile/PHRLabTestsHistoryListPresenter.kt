/*
 * Lists earlier results of the lab test shown on the detail screen, twenty at a time, with the
 * most recently updated first. The section is read from the bundle before the base class attaches,
 * because the base fetch needs it to get the test code.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.HPLabTestsResult
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.screen.phr.detail.IPHRLabTestsHistoryListView
import io.reactivex.Completable

class PHRLabTestsHistoryListPresenter(dependentId: String? = null)
    : PHRListPresenter<HPLabTestsResult, HPLabTestsSection, IPHRLabTestsHistoryListView>(dependentId) {

    private lateinit var sectionData: HPLabTestsSection

    override fun onViewAttached() {
        // This is set before super.onViewAttached because that call may run fetchItems and so
        // getSingleList, which would otherwise read an uninitialized sectionData.
        sectionData = view.getBundleExtraPhrData<HPLabTestsSection>()

        super.onViewAttached()
    }

    override fun getSingleList(start: Int): PHRListRequest {
        val hpRecord: HPLabTestsResult = sectionData.hpRecord as HPLabTestsResult
        // The code is required, and a null code throws here.
        val code = hpRecord.code!!
        val codeSystem = hpRecord.codeSystem
        val codeSystemName = hpRecord.codeSystemName

        val single = repository.getHpLabTestsHistory(
            code,
            codeSystem,
            // The code system name is only sent when no code system is set
            if (codeSystem.isNullOrBlank()) {
                codeSystemName
            } else {
                null
            },
            start,
            20,
            "-updateDate",
            dependentId
        )

        // The requested count matches the page size of 20 sent above, so a reply with fewer than
        // 20 items tells the base class that no more data exists.
        return PHRListRequest(single, 20)
    }

    override fun getDeleteCompletable(item: HPLabTestsSection): Completable =
        repository.delHpRecord(
            sectionCategory,
            (item.hpRecord as HPLabTestsResult).id,
            null,
            null,
            PHRBasePresenter.deleteModel
        )

    override fun processReply(start: Int, hpRecords: List<HPLabTestsResult>) {
        if (isViewAttached) {
            // Each result is wrapped in a section with no detail data, and the start value is
            // ignored.
            view.showItems(hpRecords.map { HPLabTestsSection(it, null) })
        }
    }

    /**
     * An empty first page sends the user back to the main section list instead of showing the
     * empty state.
     */
    override fun handleEmptyList() {
        if (isViewAttached) {
            view.toMainSectionList()
        }
    }
}

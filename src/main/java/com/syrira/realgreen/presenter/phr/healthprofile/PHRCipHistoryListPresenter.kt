/*
 * Shows the history entries of one CIP health-profile record, taken from the section the view
 * supplies when it attaches. Paging, deleting and reply handling are driven by PHRListPresenter
 * through the overrides here. Each page request uses the stored record's code, with "-updateDate"
 * as the sort. Replies become sections with no detail part, and an empty list sends the view back
 * to the main section list.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.screen.phr.detail.IPHRCipHistoryListView

import io.reactivex.Completable

class PHRCipHistoryListPresenter(dependentId : String? = null) : PHRListPresenter<HPResult, HPCipSection, IPHRCipHistoryListView>(dependentId) {

    private lateinit var sectionData : HPCipSection

    override fun onViewAttached() {
        // Stored before super.onViewAttached() so that sectionData is set before any page request
        // from the parent reads it.
        sectionData = view.getBundleExtraPhrData() as HPCipSection
        super.onViewAttached()
    }

    override fun getSingleList(start: Int): PHRListRequest {
        // Both the record and its code must be non-null here, or the !! throws.
        val itemData = sectionData.hpRecord!!
        val code = itemData.code!!
        val codeSystem = itemData.codeSystem
        // the code system name is only sent when no code system is available
        val codeSystemName = if (codeSystem.isNullOrBlank()) itemData.codeSystemName else null
        // The page size of 20 is given both to the repository call and to PHRListRequest.
        return PHRListRequest(repository.getHpCipHistoryRecords(
            sectionCategory,
            code, codeSystem, codeSystemName,
            start, 20, "-updateDate", dependentId), 20)
    }

    override fun getDeleteCompletable(item : HPCipSection): Completable {
        val itemData = item.hpRecord!!
        // The entry is deleted by its record id, using the shared PHRBasePresenter.deleteModel.
        return repository.delHpRecord(sectionCategory, itemData.id, null,
            null, PHRBasePresenter.deleteModel, dependentId)
    }

    override fun processReply(start: Int, hpRecords: List<HPResult>) {
        if (isViewAttached) {
            // The second constructor argument is null because history entries carry no detail
            // data.
            view.showItems(hpRecords.map { HPCipSection(it, null) })
        }
    }

    override fun handleEmptyList() {
        if (isViewAttached) {
            view.toMainSectionList()
        }
    }

}

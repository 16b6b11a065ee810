/*
 * Shows the update history of one allergy and lets the user edit, clone or delete it. On attach it
 * reads the section handed to the view, then pages through that allergy's history, 20 records at a
 * time and newest update first. The first record of the first page fills the header and is the
 * baseline that checkNeedUpdate compares the view's severity and notes against. updateAllergy and
 * deleteAllHistory share remoteSubscription and the base loading and error states, each passing a
 * retry listener that re-runs it.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View

import com.syrira.phr.models.CICipSuggestionData
import com.syrira.phr.models.HPAllergyResult
import com.syrira.phr.models.HPAllergySeverity
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.core.base.phr.PHRItemAction
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.phr.detail.IPHRAllergiesComboHistoryView

import io.reactivex.Completable

class PHRAllergiesComboHistoryPresenter(dependentId: String? = null) :
        PHRListPresenter<HPAllergyResult, HPAllergiesSection, IPHRAllergiesComboHistoryView>(dependentId) {

    private lateinit var sectionData: HPAllergiesSection
    private var mostRecentRecord: HPAllergyResult? = null

    override fun onViewAttached() {
        // Assigned before super.onViewAttached() so that getSingleList, which reads sectionData,
        // finds it initialised.
        sectionData = view.getBundleExtraPhrData<HPAllergiesSection>()
        super.onViewAttached()
    }

    override fun getSingleList(start: Int): PHRListRequest {
        val hpRecord = sectionData.hpRecord!!
        return PHRListRequest(
                repository.getHpAllergiesHistory(
                        hpRecord.code!!,
                        hpRecord.codeSystem,
                        hpRecord.codeSystemName.takeIf { hpRecord.codeSystem.isNullOrBlank() },
                        start,
                        20,
                        "-updateDate",
                        dependentId
                ),
                20
        )
    }

    override fun getDeleteCompletable(item: HPAllergiesSection): Completable =
            repository.delHpRecord(
                    sectionCategory,
                    item.hpRecord!!.id,
                    null,
                    null,
                    deleteModel,
                    dependentId
            )

    override fun processReply(start: Int, hpRecords: List<HPAllergyResult>) {
        if (start == 1) {
            // The first page (start 1) holds the newest record, kept for checkNeedUpdate and
            // updateAllergy.
            mostRecentRecord = hpRecords[0]
            if (isViewAttached) {
                view.updateHeader(hpRecords[0])
            }
        }
        if (isViewAttached) {
            // Each history record is wrapped with null detail data; cloneRecord uses sectionData's
            // detail data, not these items.
            view.showItems(hpRecords.map { HPAllergiesSection(it, null) })
        }
    }

    override fun handleEmptyList() {
        if (isViewAttached) {
            view.toMainSectionList()
        }
    }

    fun deleteAllHistory() {
        // A false result from tryLoadingState stops the call here; the listener lets the error
        // state retry it.
        if (!tryLoadingState(View.OnClickListener { deleteAllHistory() })) return
        tryDisposeSubscription()
        // Deletes by code and code system with a null id, so every history record of this allergy
        // goes, unlike getDeleteCompletable, which deletes one id.
        remoteSubscription = 
                repository.delHpRecord(sectionCategory, null, sectionData.hpRecord!!.code, sectionData.hpRecord!!.codeSystem, deleteModel, dependentId)
                        .withDefaultSchedulers()
                        .subscribe(
                                {
                                    finishLoadingState()
                                    if (isViewAttached) {
                                        view.reportDelete(sectionData.hpRecord!!.code)
                                        view.showItemWasMessage(PHRItemAction.ITEM_DELETED)
                                        view.toMainSectionList()
                                    }
                                },
                                { switchToErrorState(it, View.OnClickListener { deleteAllHistory() }) }
                        )
        
    }

    fun cloneRecord() {
        val ciDetailData = sectionData.ciDetailData!!
        val newSuggestionData = CICipSuggestionData(match = "", matchCode = ciDetailData.matchCode, description = ciDetailData.description ?: "",
                matchHighlight = null)
        if (isViewAttached) {
            view.toCloneItem(newSuggestionData)
        }
    }

    fun checkNeedUpdate() {

        // The detached pair (-1, "") never matches, because an ordinal is never negative, so an
        // update is then always attempted.
        val severity = if (isViewAttached) {
            with(view) {
                getSeverityIdx() to getNotesText()
            }
        } else {
            -1 to ""
        }

        // A null note counts as "", so a null note with empty text and an unchanged severity index
        // makes no request.
        if (severity.second != (mostRecentRecord!!.note ?: "") || severity.first != mostRecentRecord!!.severity!!.ordinal) {
            updateAllergy()
        }
    }

    private fun updateAllergy() {
        if (!tryLoadingState(View.OnClickListener { updateAllergy() })) return
        val hpRecord = mostRecentRecord!!
        // The record is changed in place, so the old values are kept to restore if the request
        // fails.
        val oldSeverity = hpRecord.severity
        val oldNote = hpRecord.note
        val oldSource = hpRecord.source
        if (isViewAttached) {
            hpRecord.apply {
                // The view's index maps to a severity by ordinal, the same mapping checkNeedUpdate
                // compares with.
                severity = HPAllergySeverity.values()[view.getSeverityIdx()]
                note = view.getNotesText()
                source = addSource
            }
        }

        remoteSubscription = 
                repository.modHpAllergy(hpRecord.id!!, hpRecord, dependentId)
                        .withDefaultSchedulers()
                        .subscribe(
                                {
                                    finishLoadingState()
                                    if (isViewAttached) {
                                        view.showItemWasMessage(PHRItemAction.ITEM_UPDATED)
                                    }
                                    // Reloads from the first page so the header and
                                    // mostRecentRecord reflect the saved change.
                                    fetchItems()
                                },
                                {
                                    // Puts the record back as it was so a later checkNeedUpdate
                                    // compares against server data.
                                    hpRecord.severity = oldSeverity
                                    hpRecord.note = oldNote
                                    hpRecord.source = oldSource
                                    switchToErrorState(it, View.OnClickListener { updateAllergy() })
                                }
                        )
        


    }

}
